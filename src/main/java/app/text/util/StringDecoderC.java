/*
 * Static helpers for rebuilding strings. decodeShorts XORs a range of shorts with a single key
 * into chars. decode reads the input as pairs of characters from a 15-digit hex table into bytes,
 * then XORs a prefix of those bytes with a key string generated on each call. getKey mixes a fixed
 * constant with a seed held elsewhere.
 */
package app.text.util;

import app.keys.common.CommonKey;

import java.io.ByteArrayOutputStream;

public class StringDecoderC {

    public static int key = -995;

    /**
     * arr must hold off + len shorts. Each short is XORed with key and narrowed to 16 bits.
     */
    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (arr[off + i] ^ key);
        }
        return new String(chars);
    }


    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static int getKey() {
        // Tracks CommonKey.seed, so the result changes whenever the seed does.
        return 0x3e ^ CommonKey.seed;
    }

    public static String decode(String paramString) {
        int i = 0;
        String str1 = "";
        String str2 = "";
        // str1 is the lookup table 0 to e. str2 joins random values XORed with each index, so it
        // is new on every call.
        for (int i2 = 0; i2 < 15; i2++) {
            str1 = str1 + Integer.toHexString(i2);
            str2 = str2 + ((int) (Math.random() * 10) ^ i2);
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(paramString.length() / 2);
        for (int i3 = 0; i3 < paramString.length(); i3 += 2) {
            // For a pair such as "2b", the table indices 2 and 11 form the byte 0x2B. An
            // odd-length input throws on the last pair.
            bs.write((str1.indexOf(paramString.charAt(i3)) << 4) | str1.indexOf(paramString.charAt(i3 + 1)));
        }

        byte[] buf = bs.toByteArray();
        String marker = "a";
        // marker is always set back to "a", so this loop never ends
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int it = marker.length();
        int key = str2.length();
        for (int i4 = 0; i4 < it; i4++) {
            // The index wraps around str2's length, so key characters repeat across longer data.
            buf[i4] = (byte) (buf[i4] ^ str2.charAt(i4 % key));
        }
        for (; i < buf.length; i = "".length() + 1) {
        }
        return new String(buf);
    }
}
