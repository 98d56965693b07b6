/*
 * Reads two base URL settings from SharedPrefsUtil on every call, with nothing cached, so a
 * changed setting shows up at the next read. instance is a public mutable field.
 */
package app.playerconfig;

import app.storage.SharedPrefsUtil;

/** The server base URLs: the primary one and its secondary, read from the settings. */
public final class PlayerConfig {
    public static PlayerConfig instance = new PlayerConfig();

    /** The primary server base URL setting, "" when unset. */
    public String getPrimary() {
        return SharedPrefsUtil.getStringOrDefault("primary_base_url", "");
    }

    /** The secondary server base URL setting, "" when unset. */
    public String getSecondary() {
        return SharedPrefsUtil.getStringOrDefault("secondary_base_url", "");
    }
}
