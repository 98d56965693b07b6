/*
 * Static text helpers: decodeShorts turns a slice of a short array into characters by XOR with one
 * value; decodeHexString reads pairs of characters as bytes through a generated digit alphabet;
 * keyMask combines a fixed constant with FieldTable.maskBase; hashOf forwards to hashCode.
 */
package me.jessyan.autosize;

import fields.FieldTable;

import java.io.ByteArrayOutputStream;

public class AutoSizeStringDecoder {
    public static int baseValue = 144;

    // XORs each char of the slice with the given value
    public static String decodeShorts(short[] data, int offset, int count, int xorValue) {
        // Each output char is the element XOR xorValue, e.g. 0x42 ^ 0x01 gives 'C'. The range
        // offset to offset+count must lie inside data.
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ xorValue);
        }
        return new String(chars);
    }

    /**
     * Reads FieldTable.maskBase on every call, so the result follows later changes to it; a
     * maskBase of 0x0001 gives 0x0230.
     */
    public static int keyMask() {
        return 0x0231 ^ FieldTable.maskBase;
    }

    public static String decodeHexString(String value) {
        String xorKey = "";
        String unicodeString = "";

        int i1 = 0;

        while (i1 < 15) {
            // This loop builds "0123456789abcde", so a hex digit's position equals its value.
            xorKey = xorKey + Integer.toHexString(i1);

            // The appended text is the decimal form of i1 ^ keyPart, at most 15.
            int keyPart = (int) (Math.random() * 10);
            // keyPart is 0 to 9, so i1 3 with keyPart 8 gives 11 (two chars) while i1 12 with
            // keyPart 5 gives 9 (one char); the key length can differ from call to call.
            int combinedChar = i1 ^ keyPart;

            unicodeString = unicodeString + combinedChar;

            i1++;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);

        // Each pair of chars forms one byte, high nibble first, e.g. "2c" gives 0x2c. Input of odd
        // length throws.
        for (int i = 0; i < value.length(); i += 2) {
            // 'f' and uppercase letters are not in the alphabet, so indexOf gives -1. As the high
            // char, -1 << 4 still has 0xf0 in its low byte, so "f3" gives 0xf3. As the low char,
            // the OR gives -1, and write keeps 0xff, so "af" gives 0xff.
            int index1 = xorKey.indexOf(value.charAt(i));
            int index2 = xorKey.indexOf(value.charAt(i + 1));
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

        // The bytes are read in the platform default charset.
        return new String(result);
    }

    public static int hashOf(Object obj) {
        // Throws NullPointerException for a null obj.
        return obj.hashCode();
    }
}
