/*
 * Static helpers: one reads the announce_mode setting from SharedPrefsUtil with a default of 0,
 * and one reports whether an EditText accepts typed input.
 */
package util;

import android.text.InputType;
import android.widget.EditText;

import app.storage.SharedPrefsUtil;

public class Utils {
    protected Utils() {
    }

    /** The "announce_mode" setting; 1 announces focused cards. */
    public static int getAnnounceMode() {
        return SharedPrefsUtil.getInt("announce_mode", 0);
    }

    /** A field with no input type can't be typed in (a pick-only dropdown). */
    public static boolean isEditable(EditText editText) {
        // Any input type other than TYPE_NULL counts as editable.
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
