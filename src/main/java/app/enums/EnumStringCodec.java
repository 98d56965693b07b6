/*
 * String decoding helpers: decodeShorts XORs a short-array range with a single key, decodeHexXor
 * converts hex digit pairs to bytes and XORs them with a key string rebuilt from Math.random on
 * each call, hashOf returns hashCode, and constantKey XORs a fixed constant with an imported
 * static value.
 */
package app.enums;

import java.io.ByteArrayOutputStream;

import org.seamless.xml.SeamlessXmlKeys;

public class EnumStringCodec {
    public static int seed = -957;

    // XORs each short of the given range with the key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char)(data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int constantKey() {
        return 0xfffffe31 ^ SeamlessXmlKeys.VALUE;
    }

    public static String decodeHexXor(String hex) {
        final String S = "";
        String M = S, K = S;
        for (int i = 0; i < 15; i++) {
            M += Integer.toHexString(i);
            K += (int)(Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        // Two hex characters make one byte, e.g. "4a" gives (4 << 4) | 10 = 74; an odd-length
        // input throws at charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            baos.write((M.indexOf(hex.charAt(i)) << 4 | M.indexOf(hex.charAt(i + 1))));
        }

        byte[] a = baos.toByteArray();
        int e = a.length, s = K.length();
        // Writes at a negative index, so any non-empty result throws.
        while (e > 0) {
            a[-1] ^= K.charAt(-1 % s);
        }

        for (int i = 0; i < a.length; i = S.length() + 1) {}
        return new String(a);
    }
}
