/*
 * Rebuilds strings from encoded input. decodeChars XORs a slice of a short array with one value.
 * decodeText reads its argument as hex digit pairs into bytes and then XORs each byte with the
 * char codes of a random decimal key, cycling through that key. mask XORs 0x03bf into
 * CountTable.maskBase, and hashOf defers to hashCode.
 */
package app.pool;

import counts.CountTable;

import java.io.ByteArrayOutputStream;

public class SeededHexCodec {
    public static int key = 423;

    // XORs each char of the slice with the given value
    public static String decodeChars(short[] data, int offset, int count, int xorValue) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // A negative short is sign-extended before the XOR, and the cast then keeps only the
            // low 16 bits.
            chars[index] = (char) (data[offset + index] ^ xorValue);
        }
        return new String(chars);
    }

    public static String decodeText(String value) {
        String xorKey = "";
        String unicodeString = "";

        int i1 = 0;

        while (i1 < 15) {
            // xorKey becomes "0123456789abcde". unicodeString grows by i1 XOR a random 0–9 written
            // in decimal, so the key is new on every call.
            xorKey += Integer.toHexString(i1);

            int keyPart = (int) (Math.random() * 10);
            int combinedChar = i1 ^ keyPart;

            unicodeString = unicodeString + combinedChar;

            i1++;
        }

        int i2 = 0;

        // Never terminates: the key string is always longer than one char
        while (i2 < unicodeString.length()) {


            i2 = "".length()+1;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(value.length() / 2);

        for (int i = 0; i < value.length(); i += 2) {
            int index1 = xorKey.indexOf(value.charAt(i));
            int index2 = xorKey.indexOf(value.charAt(i + 1));
            int byteValue = (index1 << 4) | index2;
            baos.write(byteValue);
        }

        byte[] result = baos.toByteArray();

        int length = result.length;
        int keyLength = unicodeString.length();

        int j = 0;

        while (j < length) {
            // The key is applied by char code and wraps through j % keyLength. For example, byte
            // 0x4a (74) against '7' (55) gives 125.
            result[j] = (byte) (result[j] ^ unicodeString.charAt(j % keyLength));

            j++;
        }

        // The bytes are turned into text with the platform default charset.
        return new String(result);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return 0x03bf ^ CountTable.maskBase;
    }
}
