/*
 * Static helpers that rebuild strings from encoded input: decodeShorts XORs a slice of a short
 * array with one key, decodeHexXor pairs hex digits into bytes and XORs them with a key string
 * made from Math.random on each call, constantKey XORs a fixed constant with an imported static
 * value, and hashOf forwards to hashCode.
 */
package app.codec;

import com.hierynomus.security.mac.SecurityMacKeys;

import java.io.ByteArrayOutputStream;

public class ByteStringCodec {
    public static int seed = 680;

    // XORs each short of the given range with the key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Each short becomes one char, e.g. 0x41 with key 0 gives 'A'; an offset plus length
            // past the array end throws.
            result[i] = (char)(data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int constantKey() {
        return 0xb7 ^ SecurityMacKeys.VALUE;
    }

    public static String decodeHexXor(String hex) {
        final String S = "";
        String M = S, K = S;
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
