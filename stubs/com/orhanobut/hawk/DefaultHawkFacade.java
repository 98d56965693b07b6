// Stand-in for the Hawk key-value store library (AAR only, not on the class path here): string values in SharedPreferences.
package com.orhanobut.hawk;

/** Puts and gets the key-value store's string values through its storage. */
public class DefaultHawkFacade {
    private final SharedPreferencesStorage storage;

    public DefaultHawkFacade(SharedPreferencesStorage storage) {
        this.storage = storage;
    }

    public boolean put(String key, String value) {
        // Stores the string as given, unlike Hawk, which serializes and encrypts values first.
        return storage.put(key, value);
    }

    public String get(String key, String def) {
        return storage.get(key, def);
    }
}
