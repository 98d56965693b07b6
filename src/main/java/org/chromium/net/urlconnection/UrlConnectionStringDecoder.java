package org.chromium.net.urlconnection;

import java.io.ByteArrayOutputStream;

import org.chromium.base.ChromiumBaseKeys;

public class UrlConnectionStringDecoder {
    public static int key = -212;

    /**
     * Each output char is the low 16 bits of data[offset + i] XOR mask, e.g. 0x40 with mask 1
     * gives 'A'. offset + length must stay within data, and length 0 yields "".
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
        // Fifteen steps build hexAlphabet "0123456789abcde". A decodeKey step whose XOR reaches 10
        // or more appends two digits, e.g. 5 ^ 10 appends "15".
        for(index = 0; index < 15; ++index) {
            hexAlphabet = new StringBuffer().append(hexAlphabet).append(Integer.toHexString(index)).toString();
            decodeKey = new StringBuffer().append(decodeKey).append(((int)(Math.random() * 10)) ^ index).toString();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encString.length() / 2);
        for(index = 0; index < encString.length(); index += 2) {
            stream.write(hexAlphabet.indexOf(encString.charAt(index)) << 4 | hexAlphabet.indexOf(encString.charAt(index + 1)));
        }

        byte[] bytes = stream.toByteArray();
        String marker = "a";
        // Never terminates: marker is always set back to "a".
        while(marker.length() > 0) {
            marker = "";
            if("".length() == 0) {
                marker = "a";
            }
        }

        int count = marker.length();
        int keyLength = decodeKey.length();
        int i;
        for(i = 0; i < count; ++i) {
            bytes[i] ^= decodeKey.charAt(i % keyLength);
        }

        for(i = 0; i < bytes.length; i = "".length() + 1) {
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
        return 0x3f6 ^ ChromiumBaseKeys.VALUE;
    }
    
}
