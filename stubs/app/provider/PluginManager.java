// Stand-in for the plugin host: loads no plugin packages, so every plugin runs in the host's own context.
package app.provider;

import android.content.Context;

public class PluginManager {
    public final Context host;

    public PluginManager(Context host) {
        this.host = host;
    }

    /** The context of the plugin with this package name (here always the host's). */
    public PluginContext contextFor(String pkg) {
        return new PluginContext(host.getApplicationContext());
    }
}
