/*
 * Static text helpers: decodeShorts XORs a short-array slice into characters; keyMask mixes a
 * fixed constant with NumberTable.maskBase; hashOf forwards to hashCode. decodeHexString turns
 * character pairs into bytes through a generated digit alphabet, then XORs each byte with a
 * randomly built digit key that repeats along the data.
 */
package me.jessyan.autosize;

import java.io.ByteArrayOutputStream;

import numbers.NumberTable;

public class AutoSizeStringDecoderAlt {
    public static int baseValue = -791;

    // XORs each char of the slice with the given value
    public static String decodeShorts(short[] data, int offset, int count, int xorValue) {
        // The output char is the element XOR xorValue, so 0x44 ^ 0x01 gives 'E'. Elements offset
        // to offset+count-1 must exist.
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ xorValue);
        }
        return new String(chars);
    }

    public static int keyMask() {
        // Reads NumberTable.maskBase at call time; a maskBase of 0x0010 gives 0x0280.
        return 0x0290 ^ NumberTable.maskBase;
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static String decodeHexString(String value) {
        String xorKey = "";
        String unicodeString = "";

        int i1 = 0;

        while (i1 < 15) {
            // This produces "0123456789abcde", mapping each hex digit to its value.
            xorKey += Integer.toHexString(i1);

            // Appends i1 ^ keyPart in decimal, so the key is fifteen or more digit chars.
            int keyPart = (int) (Math.random() * 10);
            // keyPart is 0 to 9, so i1 14 with keyPart 3 gives 13 (two chars) and i1 2 with
            // keyPart 2 gives 0. The key is rebuilt at random on each call.
            int combinedChar = i1 ^ keyPart;

            unicodeString += combinedChar;

            i1++;
        }

        int i2 = 0;

        // Never terminates: the key string is always longer than one char
        while (i2 < unicodeString.length()) {


            i2 = "".length()+1;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);

        // Pairs of chars give one byte each, e.g. "3f" gives 0x3f. An odd-length value throws.
        for (int i = 0; i < value.length(); i += 2) {
            // Characters outside "0123456789abcde" give -1 here. A high 'f' still yields 0xf0 in
            // the low byte. A low 'f' makes the OR -1, which write stores as 0xff, so "af" becomes
            // 0xff.
            int index1 = xorKey.indexOf(value.charAt(i));
            int index2 = xorKey.indexOf(value.charAt(i + 1));
            int byteValue = (index1 << 4) | index2;
            baos.write(byteValue);
        }

        byte[] result = baos.toByteArray();

        int length = result.length;
        // At least 15, since each of the fifteen steps appends one or two digits.
        int keyLength = unicodeString.length();

        int j = 0;

        while (j < length) {
            // Key chars are the ASCII digits '0' to '9', so 0x41 ^ '1' (0x31) gives 0x70. j %
            // keyLength makes the key repeat.
            result[j] = (byte) (result[j] ^ unicodeString.charAt(j % keyLength));

            j++;
        }

        // Because the key is random, the same input can give different text between calls; the
        // bytes are read in the platform default charset.
        return new String(result);
    }
}
