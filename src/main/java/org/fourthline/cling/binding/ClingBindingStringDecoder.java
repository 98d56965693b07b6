package org.fourthline.cling.binding;

import bindingkeys.BindingKeys;

import java.io.ByteArrayOutputStream;

public class ClingBindingStringDecoder {
    public static int key = 95;

    /**
     * Each char is data[offset + i] XOR mask cut to 16 bits, e.g. 0x40 ^ 1 gives 'A'. A negative
     * length throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        int i;
        for(i = 0; i < length; ++i) {
            chars[i] = ((char)(data[offset + i] ^ mask));
        }

        return new String(chars);
    }

    public static String decodeText(String encString) {
        int index;
        String hexAlphabet = "";
        String decodeKey = "";
        for(index = 0; index < 15; ++index) {
            hexAlphabet = new StringBuffer().append(hexAlphabet).append(Integer.toHexString(index)).toString();
            decodeKey = new StringBuffer().append(decodeKey).append(((int)(Math.random() * 10)) ^ index).toString();
        }

        // Never terminates: hexAlphabet is never emptied.
        while(hexAlphabet.length() > 0) {
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encString.length() / 2);
        // Two input characters make one byte, high nibble first, so "3a" gives 0x3a. An odd-length
        // input makes charAt(index + 1) throw.
        for(index = 0; index < encString.length(); index += 2) {
            stream.write(hexAlphabet.indexOf(encString.charAt(index)) << 4 | hexAlphabet.indexOf(encString.charAt(index + 1)));
        }

        byte[] bytes = stream.toByteArray();
        int count = bytes.length;
        int keyLength = decodeKey.length();
        int i;
        for(i = 0; i < count; ++i) {
            bytes[i] ^= decodeKey.charAt(i % keyLength);
        }

        return new String(bytes);
    }

    /**
     * Throws NullPointerException when o is null.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int keyMask() {
        return 0xfffffde4 ^ BindingKeys.VALUE;
    }
}
