// Stand-in for media3's event dispatcher listener list (renamed): the listeners told of a load's events.
package app.network;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Format;
import app.result.TaskResult;
import app.task.TaskRunnable;

public class NetworkTaskHolder {
    public final List<Entry> entries = new ArrayList<>();

    /** Tells each listener of a load's event on the main thread. */
    public void dispatch(Format format, TaskResult result) {
        // All listeners run later on the main thread; media3 runs each on its own registered
        // handler.
        Handler handler = new Handler(Looper.getMainLooper());
        for (Entry entry : entries) {
            handler.post(new TaskRunnable(entry, format, result, 3));
        }
    }

    /** A listener of load events. */
    public interface Listener {
        void begin();

        void handle(Format format, TaskResult result);
    }

    /** One registered listener. */
    public static final class Entry {
        public final Listener owner;

        public Entry(Listener owner) {
            this.owner = owner;
        }
    }
}
