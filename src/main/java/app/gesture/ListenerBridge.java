/*
 * Keeps the callback and StateHolder given at construction in public final fields, and declares no
 * behavior of its own.
 */
package app.gesture;

import host.ListenerHost;
import state.StateHolder;

public final class ListenerBridge implements ListenerHost.Listener {

    public interface BridgeCallback {
    }

    public final StateHolder state;
    public final BridgeCallback hostActivity;

    public ListenerBridge(BridgeCallback hostActivity, StateHolder state) {
        this.hostActivity = hostActivity;
        this.state = state;
    }
}
