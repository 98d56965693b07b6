/*
 * Static helpers for null-safe trimming of user-entered addresses and for typed reads and writes
 * of a few SharedPrefsUtil settings, each under a fixed key.
 */
package common;

import app.storage.SharedPrefsUtil;

/** Small helpers for settings and user input. */
public final class Utils {
    private Utils() {
    }

    /** A typed-in address as it is stored: surrounding blanks removed. */
    public static String normalize(String url) {
        // Null becomes an empty string, so callers can always call string methods on the result;
        // for example, "  abc " gives "abc".
        return url == null ? "" : url.trim();
    }

    /** Remembers the last value chosen on a slider dialog. */
    public static void putSliderValue(int value) {
        SharedPrefsUtil.putValue("slider_value", value);
    }

    public static int getSliderValue(int def) {
        // Reads the same key that putSliderValue writes, passing def through to SharedPrefsUtil.
        return SharedPrefsUtil.getInt("slider_value", def);
    }

    public static boolean isDisplayTime() {
        // Each display flag passes false as its default to SharedPrefsUtil.getBool.
        return SharedPrefsUtil.getBool("display_time", false);
    }

    public static boolean isDisplaySpeed() {
        return SharedPrefsUtil.getBool("display_speed", false);
    }

    public static boolean isDisplayDuration() {
        return SharedPrefsUtil.getBool("display_duration", false);
    }

    public static boolean isDisplayMiniProgress() {
        return SharedPrefsUtil.getBool("display_mini_progress", false);
    }
}
