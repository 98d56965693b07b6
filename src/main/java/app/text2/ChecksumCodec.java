/*
 * Static helpers that rebuild a string from pairs of hex-style characters or from XORed shorts,
 * plus an int derived by XOR and a hashCode pass-through. decodeText turns each pair of characters
 * into one byte and builds the string from those bytes in the platform charset.
 */
package app.text2;

import com.undcover.freedom.pyramid.PyramidKeys;

import java.io.ByteArrayOutputStream;

public class ChecksumCodec {


    public static int seed = 410;


    /**
     * Reads end shorts beginning at start, so start + end must not exceed chars.length. Each short
     * is XORed with key and cut to a char.
     */
    public static String decodeChars(short[] chars, int start, int end, int key) {
        char[] result = new char[end];
        for (int j = 0; j < end; j++) {
            result[j] = (char) (chars[j + start] ^ key);
        }
        return new String(result);
    }

    public static String decodeText(String in) {
        String randomHex = "";
        String randomKey = "";
        int i = 0xf;
        for (int l = 0; l < i; l++) {
            // Builds the digits 0 through e, 15 in all. A digit outside them maps to -1.
            randomHex += Integer.toHexString(l);
            randomKey += ((int) (Math.random() * 10) ^ l);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(in.length() / 2);
        // Two input characters become one byte, high nibble first. An odd length throws at the
        // last charAt.
        for (int i2 = 0; i2 < in.length(); i2 += 2) {
            int high = randomHex.indexOf(in.charAt(i2));
            int low = randomHex.indexOf(in.charAt(i2 + 1));
            out.write((high << 4) | low);
        }
        byte[] bytes = out.toByteArray();
        String str = "";
        while (str.length() > 0) {
            str = "";
            if ("".length() == 0) {
                str = "";
            }
        }
        // str is empty, so no byte is changed below
        int j = 0;
        int k = str.length();
        int l2 = randomKey.length();
        while (j < k) {
            bytes[j] ^= randomKey.charAt(j % l2);
            j++;
        }
        for (int pos = 0; pos < bytes.length; pos = "".length() + 1) {
        }

        return new String(bytes);
    }

    public static int magicValue() {
        // XORs a constant from another class with a fixed mask.
        return PyramidKeys.VALUE ^ 0x35;
    }

    public static int hash(Object obj) {
        // A null argument throws NullPointerException.
        return obj.hashCode();
    }

}
