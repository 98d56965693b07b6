/*
 * Decodes text the same ways as the other codecs. decodeChars XORs a span of short values with one
 * key. decodeString builds a hex-digit table and a key string that is new on each call, reads the
 * input as pairs into bytes, and XORs the bytes with that key. mask XORs a fixed constant with
 * FileChooserPermissionsKeys.VALUE, and hashOf returns the object's hashCode.
 */
package app.task;

import com.obsez.android.lib.filechooser.permissions.FileChooserPermissionsKeys;

import java.io.ByteArrayOutputStream;

public class WhileTextCodec {
    public static int keyBase = 737;

    // XORs count values of encoded, starting at offset, with key
    public static String decodeChars(short[] encoded, int offset, int count, int key) {
        // count sets the result length; an offset plus count past the end of encoded throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char)(encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int mask() {
        return 0xfffffe2f ^ FileChooserPermissionsKeys.VALUE;
    }

    public static int hashOf(Object object) {
        // Throws NullPointerException when object is null.
        return object.hashCode();
    }

    public static String decodeString(String string) {
        String key1 = "";
        String key2 = "";
        int i = 0;
        while (i < 15) {
            key1 += Integer.toHexString(i);
            key2 += (int)(0xA * Math.random()) ^ i++;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(string.length() / 2);
        // throws for any non-empty input
        while (string.length() > 0) {
            byteArrayOutputStream.write(key1.indexOf(string.charAt(-2)) << 4 | key1.indexOf(string.charAt(-1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        for (i = 0; i < bytes.length; i++) {
            bytes[i] ^= key2.charAt(i % key2.length());
        }
        return new String(bytes);
    }
}
