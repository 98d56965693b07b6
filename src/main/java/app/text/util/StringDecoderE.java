/*
 * Static helpers that rebuild strings. decodeShorts XORs a slice of shorts with one key. decode
 * turns character pairs into bytes through a hex-digit table and XORs every byte with a key string
 * made fresh on each call. getKey combines a constant with a seed held in another class.
 */
package app.text.util;

import java.io.ByteArrayOutputStream;

import app.keys.support.SupportKey;

public class StringDecoderE {

    public static int key = -833;

    /**
     * Requires off + len to fit in arr. Each short is XORed with key and narrowed to a char.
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
        // Follows SupportKey.seed, so the result changes with it.
        return 0xffffff2d ^ SupportKey.seed;
    }



    public static String decode(String paramString) {
        String str1 = "";
        String str2 = "";
        // str1 lists the digits 0 to e, and str2 joins random values XORed with the index.
        for (int i2 = 0; i2 < 15; i2++) {
            str1 = str1 + Integer.toHexString(i2);
            str2 = str2 + ((int) (Math.random() * 10) ^ i2);
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(paramString.length() / 2);
        // reads before the start of the input, so non-empty input throws here
        while (paramString.length() > 0) {
            bs.write((str1.indexOf(paramString.charAt(-2)) << 4) | str1.indexOf(paramString.charAt(-1)));
        }
        byte[] buf = bs.toByteArray();
        int len = buf.length;
        int key = str2.length();
        for (int i4 = 0; i4 < len; i4++) {
            // Byte n is XORed with str2's character at n modulo the key length, so the key repeats
            // over long data.
            buf[i4] = (byte) (buf[i4] ^ str2.charAt(i4 % key));
        }
        return new String(buf);
    }
}
