/*
 * Wraps one private SharedPreferences file, named after the package with "_preferences" appended,
 * with typed readers that return the caller's default on any exception, a writer that picks the
 * put method by value type, and a remover. importJson parses a JSON object file with Gson, keeping
 * numbers lazily parsed, and passes each entry to putValue, so imported values follow putValue's
 * type rules. getPrefs looks the file up again through AppContextProvider's context on every call.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.bumptech.glide.FileHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

import appcontext.AppContextProvider;

public final class SharedPrefsUtil {
    public static SharedPreferences getPrefs() {
        Context context = AppContextProvider.getContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
    public static void importJson(File file) {
        try {
            Gson gson = new GsonBuilder()
                    .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
                    .create();
            String jsonContent = "";
            try {
                jsonContent = FileHelper.readText(new FileInputStream(file));
            } catch (Exception e) {
                // an unreadable file leaves the content empty
            }
            // Gson returns null for an empty string, so an unreadable file makes the loop throw
            // and the outer catch just prints it; an exception mid-loop keeps earlier entries
            // written and skips the rest.
            Map<String, Object> map = gson.fromJson(jsonContent, new TypeToken<Map<String, Object>>() {}.getType());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                if ("danmu_size".equals(entry.getKey())) {
                    // A number such as 1.5 becomes "1.5" and then 1.5f, so it is stored as a
                    // float; text that is not a number throws NumberFormatException.
                    value = Float.parseFloat(value.toString());
                }
                putValue(entry.getKey(), value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getBool(String key, boolean def) {
        try {
            // getBoolean throws ClassCastException when the key holds another type, and that case
            // also yields def.
            return getPrefs().getBoolean(key, def);
        } catch (Exception e) {
            return def;
        }
    }
    public static int getInt(String key, int def) {
        try {
            return getPrefs().getInt(key, def);
        } catch (Exception e) {
            return def;
        }
    }
    public static String getString(String key) {
        return getStringOrDefault(key, "");
    }
    public static String getStringOrDefault(String key, String def) {
        try {
            return getPrefs().getString(key, def);
        } catch (Exception e) {
            return def;
        }
    }
    public static void putValue(String key, Object value) {
        // A null value writes nothing and leaves any value already stored under key in place.
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            getPrefs().edit().putString(key, (String) value).apply();
        } else if (value instanceof Boolean) {
            getPrefs().edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Float) {
            getPrefs().edit().putFloat(key, (Float) value).apply();
        } else if (value instanceof Integer) {
            getPrefs().edit().putInt(key, (Integer) value).apply();
        } else if (value instanceof Long) {
            getPrefs().edit().putLong(key, (Long) value).apply();
        } else if (value instanceof LazilyParsedNumber) {
            // JSON numbers arrive as LazilyParsedNumber and are stored as int, so 2.7 is truncated
            // to 2; nested objects, arrays and other types match no branch and are skipped.
            getPrefs().edit().putInt(key, ((LazilyParsedNumber) value).intValue()).apply();
        }
    }
    public static void removeKey(String key) {
        getPrefs().edit().remove(key).apply();
    }
}
