package app.strings2;

/** An entry of ServiceRegistry.handlers. */
public interface Handler {
}
