/*
 * Static checks of a KeyEvent's key code for the D-pad directions and the confirm keys, plus a
 * read of the invert preference.
 */
package input;

import android.view.KeyEvent;

import app.storage.SharedPrefsUtil;

public final class KeyUtil {
    private KeyUtil() {
    }

    /** The "invert" setting: vertical swipes swap their actions. */
    public static boolean isInvert() {
        // Passes false as the default to SharedPrefsUtil.getBool.
        return SharedPrefsUtil.getBool("invert", false);
    }

    public static boolean isLeftKey(KeyEvent event) {
        // These checks look only at the key code, not the action, so both key-down and key-up
        // events match.
        return event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT;
    }

    public static boolean isRightKey(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT;
    }

    public static boolean isUpKey(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP;
    }

    public static boolean isDownKey(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN;
    }

    /** D-pad center, Enter or numpad Enter. */
    public static boolean isEnterKey(KeyEvent event) {
        int code = event.getKeyCode();
        // Three different codes count as confirm, so D-pad remotes and keyboards behave the same
        // way.
        return code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }
}
