// Stand-in for the Hawk key-value store library (AAR only, not on the class path here): string values in SharedPreferences.
package provider;

import storage.AppStorage;

/** Puts and gets the key-value store's string values through its storage. */
public class ConfigProvider {
    private final AppStorage storage;

    public ConfigProvider(AppStorage storage) {
        this.storage = storage;
    }

    public boolean put(String key, String value) {
        return storage.put(key, value);
    }

    public String get(String key, String def) {
        return storage.get(key, def);
    }
}
