package org.seamless.xml;

import com.google.android.material.progressindicator.MaterialProgressKeys;

import java.io.ByteArrayOutputStream;

public class SeamlessXmlStringDecoder {
    public static int keyMask() {
        return 0x3d ^ MaterialProgressKeys.VALUE;
    }

    public static int key = -978;

    /**
     * code is the start index into arr and offset is the XOR mask: result[i] = arr[code + i] ^
     * offset, e.g. 0x40 ^ 1 = 'A'.
     */
    public static String decodeChars(short[] arr, int code, int length, int offset) {
        char[] result = new char[length];
        int i = 0;
        while (i < length) {
            result[i] = (char) (arr[code + i] ^ offset);
            i += 1;
        }
        return new String(result);
    }

    public static String decodeText(String encoded) {
        int i = 0;
        String alphabet = "";
        String seed = "";
        for (int j = 0; j < 15; j++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(j)).toString();
            seed = new StringBuffer().append(seed).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() / 2);
        for (int j = 0; j < encoded.length(); j += 2) {
            // Each pair "hl" becomes the byte (h << 4) | l, e.g. "3a" gives 0x3a; odd-length input
            // throws at charAt(j + 1).
            out.write(alphabet.indexOf(encoded.charAt(j)) << 4 | alphabet.indexOf(encoded.charAt(j + 1)));
        }
        byte[] bytes = out.toByteArray();
        int byteCount = bytes.length;
        int seedLength = seed.length();
        // Index -1 throws as soon as there is at least one byte.
        while (byteCount > 0) {
            bytes[-1] ^= seed.charAt(-1 % seedLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int hashOf(Object target) {
        return target.hashCode();
    }
}
