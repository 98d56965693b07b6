// Stand-in for the plugin host (not part of this app): hands out the host's context when the app runs as a plugin.
package m8;

import android.content.Context;

public class d_2 {
    private final Context hostContext;

    public d_2(Context hostContext) {
        this.hostContext = hostContext;
    }

    /** The host application's context. */
    public Context e() {
        return hostContext;
    }

    public static class a_2 {
        /** Set by the plugin loader; null while the app runs on its own. */
        public static d_2 a;
    }
}
