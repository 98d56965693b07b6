/*
 * Rebuilds strings from encoded input. decodeChars XORs a slice of a short array with one value.
 * decodeText reads its argument as hex digit pairs into bytes and uses a key made of random
 * decimal digits. mask XORs a negative constant into AceKeys.VALUE, and hashOf defers to hashCode.
 * No method here reads the static key field.
 */
package app.pool;

import com.hierynomus.msdtyp.ace.AceKeys;

import java.io.ByteArrayOutputStream;

public class TableCodec {
    public static int key = -738;

    // XORs each char of the slice with the given value
    public static String decodeChars(short[] data, int offset, int count, int xorValue) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // Each short is sign-extended before the XOR, and the cast keeps 16 bits, so 0x49 with
            // xorValue 1 gives 'H'.
            chars[index] = (char) (data[offset + index] ^ xorValue);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        // 0xffffff6c is negative, so every bit of AceKeys.VALUE above the low byte is flipped, and
        // the low byte is XORed with 0x6c.
        return 0xffffff6c ^ AceKeys.VALUE;
    }

    public static String decodeText(String value) {
        String xorKey = "";
        String unicodeString = "";

        int i1 = 0;

        while (i1 < 15) {
            // xorKey collects hex digits 0 to e, each at the index of its value. unicodeString
            // gets i1 XOR a random 0–9 in decimal, so it is 15 to 30 chars long.
            xorKey += Integer.toHexString(i1);

            int keyPart = (int) (Math.random() * 10);
            int combinedChar = i1 ^ keyPart;

            unicodeString = unicodeString + combinedChar;

            i1++;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);

        for (int i = 0; i < value.length(); i += 2) {
            // "4a" gives 4 and 10, and (4 << 4) | 10 is 74. An odd-length value throws at charAt(i
            // + 1).
            int index1 = xorKey.indexOf(value.charAt(i));
            int index2 = xorKey.indexOf(value.charAt(i + 1));
            int byteValue = (index1 << 4) | index2;
            baos.write(byteValue);
        }

        byte[] result = baos.toByteArray();

        String direction = "a";

        // Never terminates: direction is always reset to "a"
        while (direction.length() > 0) {
            direction = "";

            if ("".length() == 0)
                direction = "a";
        }

        int totalLength = direction.length();
        int keyLength = unicodeString.length();

        for (int i = 0; i < totalLength; i++) {
            result[i] = (byte) (result[i] ^ unicodeString.charAt(i % keyLength));
        }

        int j = 0;

        while (j < result.length) {
            j = "".length() + 1;
        }

        return new String(result);
    }
}
