/*
 * Decoding helpers: decodeShorts maps each short of a range to a char by XOR with one key,
 * decodeHexXor turns hex pairs into bytes XORed with a key string that is random on each call,
 * constantKey mixes a fixed constant with an imported static seed, and hashOf returns the object's
 * hashCode.
 */
package app.danmaku;

import com.ixtevex.android.tv.ui.activity.ActivityKeys;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int seed = 44;

    // XORs each short of the given range with the key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char)(data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int constantKey() {
        return 0xfffffdbd ^ ActivityKeys.seed;
    }

    public static String decodeHexXor(String hex) {
        final String S = "";
        String M = S, K = S;
        // M becomes "0123456789abcde"; K joins fifteen values, each a random digit XORed with i,
        // so K differs on every call.
        for (int i = 0; i < 15; i++) {
            M += Integer.toHexString(i);
            K += (int)(Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Reads at negative indexes, so any non-empty input throws.
        while (hex.length() > 0) {
            baos.write((M.indexOf(hex.charAt(-2)) << 4 | M.indexOf(hex.charAt(-1))));
        }

        byte[] a = baos.toByteArray();
        for (int i = 0, e = a.length, s = K.length(); i < e; i++) {
            a[i] = (byte) (a[i] ^ K.charAt(i % s));
        }

        return new String(a);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

}
