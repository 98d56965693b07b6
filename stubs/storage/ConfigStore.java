// Stand-in for the Hawk key-value store library (AAR only, not on the class path here): string values in SharedPreferences.
package storage;

import provider.ConfigProvider;

/** The app's key-value store kept on the device; App sets its provider at start-up. */
public class ConfigStore {
    public static ConfigProvider provider;

    public static boolean put(String key, String value) {
        return provider.put(key, value);
    }

    /** The stored value, or def when the key is absent or the store is not set up. */
    public static String get(String key, String def) {
        return provider == null ? def : provider.get(key, def);
    }
}
