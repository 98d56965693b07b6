/*
 * Parses a JSON object into a String-to-String header map with Gson and never returns null.
 */
package convert;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/** Turns the stored proxy-headers setting, a JSON object, into a header map. */
public class Converter {
    /** Blank or unreadable text gives an empty map. */
    public static Map<String, String> convert(String json) {
        try {
            Map<String, String> headers = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
            // Gson returns null for null or empty input; this check turns that into an empty map.
            return headers == null ? new HashMap<>() : headers;
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }
}
