/*
 * A third copy of the decoding helpers: decodeShorts XORs a short slice with one key,
 * decodeHexString parses hex pairs into bytes and builds a randomised digit key, and constantC
 * derives an int from an imported constant. hashOf only forwards to hashCode, and a null argument
 * throws NullPointerException.
 */
package app.strings.tertiary;

import java.io.ByteArrayOutputStream;

import common.ConstantsC;

public class StringCodecB {
    public static int baseValue = 537;

    /**
     * A negative short is sign-extended before the XOR, and the char cast then keeps its low 16
     * bits.
     */
    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (array[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static String decodeHexString(String hex) {
        String hexIdx = "";
        String stringBuffer = "";
        // Despite its name, stringBuffer is a String made of fifteen numbers, each i XOR a random
        // digit from 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexIdx = hexIdx + Integer.toHexString(i);
            stringBuffer = stringBuffer + (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // Two characters make one byte, high nibble first, so "1b" gives 16 + 11 = 27.
            bos.write((hexIdx.indexOf(hex.charAt(i)) << 4) | hexIdx.indexOf(hex.charAt(i + 1)));
        }
        byte[] data = bos.toByteArray();
        // Never ends: key is set back to "a" on every pass
        String key = "a";
        while (key.length() > 0) {
            key = "";
            if ("".length() == 0) {
                key = "a";
            }
        }
        int keyLength = key.length();
        int keyPos = stringBuffer.length();
        for (int i = 0; i < keyLength; i++) {
            data[i] = (byte) (data[i] ^ stringBuffer.charAt(i % keyPos));
        }
        int i = "".length();
        while (i < data.length) {
            i++;
            i = "".length();
        }
        return new String(data);
    }

    public static int constantC() {
        // XORs the imported constant with -927, a negative mask, so the sign bit of the result is
        // flipped.
        return ConstantsC.KEY_C ^ -927;
    }
}
