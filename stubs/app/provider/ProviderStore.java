// Stand-in for the plugin host's second table of plugin content providers, by authority.
package app.provider;

import android.content.ContentProvider;

import java.util.HashMap;
import java.util.Map;

public class ProviderStore {
    public static Map<String, ContentProvider> providers = new HashMap<>();
}
