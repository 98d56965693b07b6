// Stand-in for the plugin host's table of plugin content providers, by authority.
package app.provider;

import android.content.ContentProvider;

import java.util.HashMap;
import java.util.Map;

public class ProviderRegistry {
    public static Map<String, ContentProvider> providers = new HashMap<>();
}
