// Stand-in for the Kotlin standard library's Lazy interface (renamed).
package app.util2;

/** A value computed on first use. */
public interface Lazy<T> {
    T getValue();

    boolean isInitialized();
}
