package prefs;

import storage.ConfigStore;

/** Reads of the app's key-value store (storage.ConfigStore). */
public final class PrefStore {
    private PrefStore() {
    }

    public static String getString(String key, String def) {
        return ConfigStore.get(key, def);
    }
}
