// Stand-in for the plugin host's per-plugin context holder.
package app.provider;

import android.content.Context;

public class PluginContext {
    public final Context appContext;

    public PluginContext(Context appContext) {
        this.appContext = appContext;
    }
}
