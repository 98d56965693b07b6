/*
 * Static helpers that turn encoded input back into text: decodeShorts XORs a slice of a short
 * array with one int key, and decodeHexString parses hex character pairs into bytes and XORs them
 * with a key string it builds on each call. The remaining helpers derive an int from an imported
 * constant or forward to hashCode; the methods share no state.
 */
package app.strings.primary;

import com.tencent.smtt.export.external.proxy.SmttProxyKeys;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int baseValue = -423;

    /**
     * Each short is widened to int with its sign before the XOR, and the cast to char keeps the
     * low 16 bits; for example 0x42 with key 3 gives 0x41, 'A'. Offset plus length past the array
     * end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] array, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (array[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String decodeHexString(String hex) {
        String hexIndex = "";
        String keyChars = "";
        // hexIndex ends up as the first fifteen hex digits in lowercase, and keyChars as fifteen
        // decimal numbers, each i XOR a random digit from 0 to 9, so its length and content can
        // differ between calls.
        for (int i = 0; i < 15; i++) {
            hexIndex += Integer.toHexString(i);
            keyChars += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hex.length() / 2);
        for (int i = 0; i < hex.length(); i += 2) {
            // A digit's position in hexIndex is its value: "3a" gives (3 << 4) | 10 = 58, and
            // write keeps only the low eight bits. An odd-length input throws at charAt(i + 1).
            byteArrayOutputStream.write((hexIndex.indexOf(hex.charAt(i)) << 4) | hexIndex.indexOf(hex.charAt(i + 1)));
        }
        byte[] hexDecodedBytes = byteArrayOutputStream.toByteArray();
        int index = "".length();
        int hexDecodedBytesArrLen = hexDecodedBytes.length;
        // index - 1 is -1, so any non-empty input throws ArrayIndexOutOfBoundsException
        while (hexDecodedBytesArrLen > 0) {
            hexDecodedBytes[index - 1] = (byte) (hexDecodedBytes[index - 1] ^ keyChars.charAt(((index) - 1) % keyChars.length()));
            hexDecodedBytesArrLen -= 1;
            index = "".length();
        }
        int position = "".length();
        while (position < hexDecodedBytes.length) {
            position++;
            index = "".length();
        }
        return new String(hexDecodedBytes);
    }

    public static int keyFromProxy() {
        // Flips the low bit and the bit worth 4 of the imported constant.
        return SmttProxyKeys.VALUE ^ 5;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
}
