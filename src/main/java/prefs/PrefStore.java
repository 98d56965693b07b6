/*
 * Static, non-instantiable wrapper that reads a string from Hawk with a caller-given default.
 */
package prefs;

import com.orhanobut.hawk.Hawk;

/** Reads of the app's key-value store (com.orhanobut.hawk.Hawk). */
public final class PrefStore {
    private PrefStore() {
    }

    public static String getString(String key, String def) {
        return Hawk.get(key, def);
    }
}
