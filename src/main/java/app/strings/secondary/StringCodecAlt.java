/*
 * Same decoding helpers as the primary codec, with its own base value and a helper keyed on a
 * different imported constant. decodeShorts XORs a slice of shorts with one key, and
 * decodeHexString hex-parses its input and XORs it with a digit string built per call.
 */
package app.strings.secondary;

import java.io.ByteArrayOutputStream;

import shared.ConstantsB;

public class StringCodecAlt {
    public static int baseValue = -134;

    /**
     * The char cast keeps the low 16 bits of each short XOR key; the slice must lie inside the
     * array.
     */
    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (array[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexString(String hex) {
        String xorKey = "";
        String keyChars = "";
        // xorKey serves only as a hex-digit lookup table, while keyChars gets a fresh random part
        // on each call.
        for (int i = 0; i < 15; i++) {
            xorKey += Integer.toHexString(i);
            keyChars += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            bos.write((xorKey.indexOf(hex.charAt(i)) << 4) | xorKey.indexOf(hex.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int len = bytes.length;
        int mod = keyChars.length();
        for (int i = 0; i < len; i++) {
            // Byte i is XORed with key character i mod the key length, so the key repeats over
            // longer data.
            bytes[i] = (byte) (bytes[i] ^ keyChars.charAt(i % mod));
        }
        // Never ends when there are two or more bytes
        int j = "".length();
        while (j < bytes.length) {
            j = "".length() + 1;
        }
        return new String(bytes);
    }

    public static int constantB() {
        // XOR with 0x80 toggles bit 7 of the imported constant.
        return ConstantsB.KEY_B ^ 0x80;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
