package org.mozilla.javascript.commonjs.module;

import java.io.ByteArrayOutputStream;

import modulekeys.ModuleKeys;

public class CommonJsModuleStringDecoder {
    public static int key = -695;

    /**
     * Here length is the start index into chars and numChars the output size; each char is
     * chars[length + i] ^ mask, e.g. 0x40 ^ 1 = 'A'.
     */
    public static String decodeChars(short[] chars, int length, int numChars, int mask) {
        char[] decoded = new char[numChars];
        for(int i = 0; i < numChars; i++) {
            decoded[i] = (char)(chars[length + i] ^ mask);
        }
        return new String(decoded);
    }

    /**
     * A null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static int keyMask() {
        return 0x221 ^ ModuleKeys.VALUE;
    }

    public static String decodeText(String encoded) {
        int i = 0;
        String alphabet = "";
        String keyStr = "";
        // alphabet ends as the 15 hex digits "0123456789abcde", one added per step.
        for(int j = 0; j < 15; j++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(j)).toString();
            keyStr = new StringBuffer().append(keyStr).append((int)(Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // charAt(-2) throws for any non-empty input.
        while(encoded.length() > 0) {
            baos.write(alphabet.indexOf(encoded.charAt(-2)) << 4 | alphabet.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = baos.toByteArray();
        int byteLen = bytes.length;
        int keyLen = keyStr.length();
        for(; i < byteLen; i++) {
            bytes[i] ^= keyStr.charAt(i % keyLen);
        }
        return new String(bytes);
    }
}
