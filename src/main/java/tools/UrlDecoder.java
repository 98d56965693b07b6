/*
 * Trims pasted text and decodes its %-escapes with Uri.decode; null text throws
 * NullPointerException.
 */
package tools;

import android.net.Uri;

/** Turns pasted text into a playable address. */
public final class UrlDecoder {
    private UrlDecoder() {
    }

    /** The text without surrounding blanks, with %-escapes decoded. */
    public static String decode(String text) {
        return Uri.decode(text.trim());
    }
}
