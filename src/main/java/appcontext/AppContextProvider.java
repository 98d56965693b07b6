/*
 * Process-wide holder of a weakly referenced Context, reached through the Holder.instance
 * singleton. getContext returns null until the field is set, or after the context has been
 * collected.
 */
package appcontext;

import android.content.Context;

import java.lang.ref.WeakReference;

/** Holds the application's base context, set by App.attachBaseContext, for code that has no context of its own. */
public class AppContextProvider {
    /**
     * Starts with an empty reference, so getContext returns null until this field is replaced.
     */
    public WeakReference<Context> context = new WeakReference<>(null);

    public static class Holder {
        public static AppContextProvider instance = new AppContextProvider();
    }

    public static Context getContext() {
        return Holder.instance.context.get();
    }
}
