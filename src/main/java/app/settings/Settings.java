/*
 * Static reads of player settings. isDanmuLoad reads "danmu_load" on every call and returns false
 * until that key is set.
 */
package app.settings;

import app.storage.SharedPrefsUtil;

/** Reads of the user's player settings. */
public final class Settings {
    private Settings() {
    }

    /** Whether danmaku (bullet comments) are loaded with a video. */
    public static boolean isDanmuLoad() {
        return SharedPrefsUtil.getBool("danmu_load", false);
    }
}
