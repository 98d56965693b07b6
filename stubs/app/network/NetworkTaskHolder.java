// Stand-in for media3's event dispatcher listener list (renamed): the listeners told of a load's events.
package app.network;

import app.model.QueryHolder;
import app.result.TaskResult;

public class NetworkTaskHolder {

    /** A listener of load events. */
    public interface Listener {
        void begin();

        void handle(QueryHolder query, TaskResult result);
    }

    /** One registered listener. */
    public static final class Entry {
        public final Listener owner;

        public Entry(Listener owner) {
            this.owner = owner;
        }
    }
}
