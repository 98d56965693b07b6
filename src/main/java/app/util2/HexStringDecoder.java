/*
 * Decodes strings by XOR: decodeChars undoes a key over part of a short array, and decodeString
 * turns hex digit pairs into bytes and then XORs each byte with a digit string that is rebuilt
 * from random values on every call.
 */
package app.util2;

import constants.XorConstants;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {

    public static int seed = -0x91;

    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int computeFlags() {
        return 0x155 ^ XorConstants.flags;
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }


    public static String decodeString(String decode) {
        String key = "";
        String temp = "";
        for(int i = 0; i < 15; i++) {
            key += Integer.toHexString(i);
            temp += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(decode.length()/2);

        int index = 0;
        while (decode.length() > index) {
            // index advances twice per write, so "1c" yields 1 << 4 | 12 = 28; an odd length makes
            // the second charAt throw.
            baos.write((key.indexOf(decode.charAt(index++)) << 4) | key.indexOf(decode.charAt(index++)));
        }

        byte[] bytes = baos.toByteArray();

        // k % j cycles through temp; j is at least 15 because each of the fifteen key steps
        // appended one or more digits.
        for(int i = bytes.length, j = temp.length(), k = 0; i > k; k++) {
            bytes[k] ^= temp.charAt(k % j);
        }

        return new String(bytes);

    }
}
