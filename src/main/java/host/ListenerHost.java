/*
 * A holder that cannot be instantiated, containing an empty Listener marker interface.
 */
package host;

public final class ListenerHost {
    private ListenerHost() {
    }

    /** Marker for listeners a host holds. */
    public interface Listener {
    }
}
