/*
 * Static helpers that rebuild strings from encoded data. decodeShorts XORs each short with a key,
 * and decodeHex turns hex digit pairs into bytes and XORs them with a key generated per call.
 * getCode XORs a constant with CodeTable.code, and hashOf returns hashCode.
 */
package app.stringdecode;

import java.io.ByteArrayOutputStream;

import codes.CodeTable;

public class XorHexDecoder {

    public static int code = 132;

    /**
     * Reads length shorts starting at offset, and each becomes the char (short ^ key); 0x41 with
     * key 3 gives 0x42. A range past the array throws.
     */
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (data[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String decodeHex(String hex) {
        int index = 0;
        String hexAlphabet = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            hexAlphabet += Integer.toHexString(i);
            xorKey += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(hex.length() / 2);
        // Two hex digits make one byte, high digit first: "4a" gives (4 << 4) | 10 = 74.
        for (int i = 0; i < hex.length(); i += 2) {
            output.write((hexAlphabet.indexOf(hex.charAt(i)) << 4) |
                         hexAlphabet.indexOf(hex.charAt(i + 1)));
        }

        byte[] decoded = output.toByteArray();
        int length = decoded.length;
        int key_length = xorKey.length();
        // index -1 is out of bounds, so any non-empty input throws here
        while (length > 0) {
            decoded[-1] ^= (xorKey.charAt(-1 % key_length));
        }
        // only reached when decoded is empty, so the body never runs
        for (; index < decoded.length; index = "".length() + 1) {}

        return new String(decoded);
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * The result changes with CodeTable.code, not with the code field declared here.
     */
    public static int getCode() {
        return 0x3f2 ^ CodeTable.code;
    }
}
