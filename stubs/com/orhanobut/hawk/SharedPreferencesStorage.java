// Stand-in for the Hawk key-value store library (AAR only, not on the class path here): string values in SharedPreferences.
package com.orhanobut.hawk;

import android.content.Context;
import android.content.SharedPreferences;

/** The key-value store's storage: one private preferences file of the application. */
public class SharedPreferencesStorage {
    private final SharedPreferences prefs;

    public SharedPreferencesStorage(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
    }

    public boolean put(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    /**
     * Takes a default here, unlike Hawk's storage get, which has none.
     */
    public String get(String key, String def) {
        return prefs.getString(key, def);
    }
}
