/*
 * Creates a plugin ContentProvider when run and stores it in a static map keyed by authority. The
 * "pkg" query parameter of the uri picks the plugin, and the manager's context for that plugin
 * supplies the appContext attached to the new provider. Mode 0 fills ProviderRegistry.providers,
 * and every other mode fills ProviderStore.providers.
 */
package app.provider;

import android.content.ContentProvider;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import java.util.Map;

public final class ProviderLoader implements Runnable {
    public final String authority;
    public final Uri    uri;
    public final int    mode;
    public final PluginManager manager;
    public final ProviderInfo  info;

    public ProviderLoader(PluginManager loader, Uri uri, ProviderInfo info, String authority, int mode) {
        this.mode = mode;
        this.manager = loader;
        this.uri = uri;
        this.info = info;
        this.authority = authority;
    }

    // Instantiates the plugin's provider and registers it under its authority;
    // the mode selects which provider map receives it.
    @Override
    public void run() {
        switch (mode) {
            case 0:
                Map<String, ContentProvider> providers = ProviderRegistry.providers;
                try {
                    PluginContext context = manager.contextFor(uri.getQueryParameter("pkg"));
                    // Class.forName resolves info.name with the class loader of ProviderLoader
                    // itself, and newInstance needs an accessible no-argument constructor.
                    ContentProvider provider = (ContentProvider) Class.forName(info.name).newInstance();
                    provider.attachInfo(context.appContext, info);
                    // Any provider already stored under the same authority is replaced.
                    providers.put(authority, provider);
                    return;
                } catch (Exception e) {
                    // A failure is only printed, and because put is the last step, the map is left
                    // unchanged.
                    e.printStackTrace();
                    return;
                }
            default:
                providers = ProviderStore.providers;
                try {
                    PluginContext context = manager.contextFor(uri.getQueryParameter("pkg"));
                    ContentProvider provider = (ContentProvider) Class.forName(info.name).newInstance();
                    provider.attachInfo(context.appContext, info);
                    providers.put(authority, provider);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
