package nb;

import app.storage.SharedPrefsUtil;

/** Merged static helpers: user settings read from the preferences, and a null check. */
public class o_2 {
    /** The proxy base URL setting. */
    public static String u0() {
        return SharedPrefsUtil.getStringOrDefault("proxy_url", "");
    }

    /** The proxy headers setting (a JSON object). */
    public static String c0() {
        return SharedPrefsUtil.getStringOrDefault("proxy_headers", "");
    }

    /** The language setting: 0 follows the system. */
    public static int n0() {
        return SharedPrefsUtil.getInt2("language", 0);
    }

    public static <T> T w(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }
}
