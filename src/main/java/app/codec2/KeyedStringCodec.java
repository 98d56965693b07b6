/*
 * Rebuilds strings from encoded input. decodeChars XORs a slice of a short array with one value.
 * decodeText reads its argument as pairs of hex digits, turns each pair into a byte, and then XORs
 * against a key built from random digits. mask XORs a constant into ValueTable.maskBase, and
 * hashOf defers to hashCode. No method here reads the static key field.
 */
package app.codec2;

import values.ValueTable;

import java.io.ByteArrayOutputStream;

public class KeyedStringCodec {
    public static int key = -379;

    // XORs each char of the slice with the given value
    public static String decodeChars(short[] data, int offset, int count, int xorValue) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ xorValue);
        }
        return new String(chars);
    }

    public static int mask() {
        return 0x0016 ^ ValueTable.maskBase;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeText(String value) {
        String xorKey = "";
        String unicodeString = "";

        int i1 = 0;

        while (i1 < 15) {
            // Appending hex digits 0 to e makes xorKey "0123456789abcde", so each digit's position
            // equals its value. Each round also adds i1 XOR a random 0–9 to unicodeString as one
            // or two decimal digits, so its length is 15 to 30 and differs between calls.
            xorKey += Integer.toHexString(i1);

            int keyPart = (int) (Math.random() * 10);
            int combinedChar = i1 ^ keyPart;

            unicodeString = unicodeString + combinedChar;

            i1++;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);

        for (int i = 0; i < value.length(); i += 2) {
            // A pair such as "4a" gives indexes 4 and 10 and the byte 0x4a (74). A value of odd
            // length throws on charAt(i + 1).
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
