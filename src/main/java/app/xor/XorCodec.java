/*
 * Rebuilds strings from encoded input. decodeChars XORs a slice of a short array with one value.
 * decodeText reads its argument as hex digit pairs into bytes, using a digit table and a random
 * decimal key built on each call. mask XORs a negative constant into DecoderHelper.seed, and
 * hashOf defers to hashCode.
 */
package app.xor;

import app.media.DecoderHelper;

import java.io.ByteArrayOutputStream;

public class XorCodec {
    public static int key = 290;

    // XORs each char of the slice with the given value
    public static String decodeChars(short[] data, int offset, int count, int xorValue) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ xorValue);
        }
        return new String(chars);
    }

    public static String decodeText(String value) {
        String xorKey = "";
        String unicodeString = "";

        int i1 = 0;

        while (i1 < 15) {
            // xorKey becomes "0123456789abcde". unicodeString grows by one or two decimal digits
            // of i1 XOR a random 0–9 each round.
            xorKey += Integer.toHexString(i1);

            int keyPart = (int) (Math.random() * 10);
            int combinedChar = i1 ^ keyPart;

            unicodeString += combinedChar;

            i1++;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);

        for (int i = 0; i < value.length(); i += 2) {
            int index1 = xorKey.indexOf(value.charAt(i));
            int index2 = xorKey.indexOf(value.charAt(i + 1));
            // A pair such as "2b" gives indexes 2 and 11, so (2 << 4) | 11 is 0x2b, or 43.
            int byteValue = (index1 << 4) | index2;
            baos.write(byteValue);
        }

        byte[] result = baos.toByteArray();

        int totalLength = result.length;
        int keyLength = unicodeString.length();

        // Indexes -1, so this throws for any non-empty input
        while (totalLength > 0) {
            result[-1] = (byte) (result[-1] ^ unicodeString.charAt(-1 % keyLength));
        }

        int j = 0;

        while (j < result.length) {
            j = "".length() + 1;
        }

        return new String(result);
    }

    public static int mask() {
        // 0xffffff28 is negative, so this flips the upper 24 bits of DecoderHelper.seed and XORs
        // its low byte with 0x28.
        return 0xffffff28 ^ DecoderHelper.seed;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
