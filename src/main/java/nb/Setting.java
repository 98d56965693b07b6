/*
 * Reads three user settings through SharedPrefsUtil: the proxy URL and proxy headers with empty
 * text as the default, and the language with 0 as the default.
 */
package nb;

import app.storage.SharedPrefsUtil;

/** User settings read from the preferences. */
public class Setting {
    /** The proxy base URL setting. */
    public static String getProxyUrl() {
        return SharedPrefsUtil.getStringOrDefault("proxy_url", "");
    }

    /** The proxy headers setting (a JSON object). */
    public static String getProxyHeaders() {
        return SharedPrefsUtil.getStringOrDefault("proxy_headers", "");
    }

    /** The language setting: 0 follows the system. */
    public static int getLanguage() {
        return SharedPrefsUtil.getInt("language", 0);
    }
}
