/*
 * Rebuilds strings from encoded input. decodeChars XORs a slice of a short array with one value.
 * decodeText reads its argument as hex digit pairs into bytes, using a digit table and a random
 * decimal key that it builds on each call. mask XORs a negative constant into
 * SecurityBcKeys.VALUE, and hashOf defers to hashCode.
 */
package app.hex;

import com.hierynomus.security.bc.SecurityBcKeys;

import java.io.ByteArrayOutputStream;

public class HexStringCodec {
    public static int key = 335;

    // XORs each char of the slice with the given value
    public static String decodeChars(short[] data, int offset, int count, int xorValue) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // Shorts are sign-extended before the XOR, and the cast keeps 16 bits. For example,
            // 0x49 with xorValue 1 gives 'H'.
            chars[index] = (char) (data[offset + index] ^ xorValue);
        }
        return new String(chars);
    }

    public static String decodeText(String value) {
        String xorKey = "";
        String unicodeString = "";

        int i1 = 0;

        while (i1 < 15) {
            // xorKey ends as the fifteen digits 0 to e, each at the index equal to its value.
            // unicodeString gets i1 XOR a random 0–9 in decimal, one or two digits per round.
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
            // For "7c" the indexes are 7 and 12, so (7 << 4) | 12 is 0x7c, or 124.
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
        // Because 0xffffff33 is negative as an int, this flips the top 24 bits of
        // SecurityBcKeys.VALUE and XORs its low byte with 0x33.
        return 0xffffff33 ^ SecurityBcKeys.VALUE;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
