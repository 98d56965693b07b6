// Stand-in for the Hawk key-value store library (AAR only, not on the class path here): string values in SharedPreferences.
package com.orhanobut.hawk;

/** The app's key-value store kept on the device; App sets its facade at start-up. */
public class Hawk {
    public static DefaultHawkFacade hawkFacade;

    public static boolean put(String key, String value) {
        return hawkFacade.put(key, value);
    }

    /** The stored value, or def when the key is absent or the store is not set up. */
    public static String get(String key, String def) {
        // Returns def when no facade is set, unlike Hawk, which throws until built.
        return hawkFacade == null ? def : hawkFacade.get(key, def);
    }
}
