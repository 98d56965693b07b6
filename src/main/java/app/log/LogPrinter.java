/*
 * A thin wrapper over android.util.Log. log writes at any priority, such as Log.WARN, while debug
 * always writes at DEBUG, both under the tag fixed at construction.
 */
package app.log;

import android.util.Log;

/** Writes messages under one tag to the Android log. */
public final class LogPrinter {
    public final String tag;

    public LogPrinter(String tag) {
        this.tag = tag;
    }

    public static LogPrinter tag(String tag) {
        return new LogPrinter(tag);
    }

    public void log(int priority, String message) {
        Log.println(priority, this.tag, message);
    }

    public void debug(String message) {
        Log.d(this.tag, message);
    }
}
