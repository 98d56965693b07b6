/*
 * Static helpers that rebuild strings from encoded data: decodeShorts XORs a slice of shorts with
 * one key into characters, decodeString turns hex digit pairs into bytes and XORs them with a key
 * built on each call, and getKey combines a fixed number with an outside constant. No method
 * touches the public seed field, so the methods share no state and need no call order.
 */
package app.codec3;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.support.xmicrosoft.ClingXMicrosoftKeys;

public class HexXorDecoder {
    public static int seed = 627;
    public static int hashOf(Object obj){
        return obj.hashCode();
    }
    /**
     * Requires offset + length to stay within shorts.length; each result is cast to char, which
     * keeps the low 16 bits.
     */
    public static String decodeShorts(final short[] shorts, final int offset, final int length, final int key) {
        final char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = (char) (shorts[offset + i] ^ key);
            ++i;
        }
        return new String(chars);
    }
    // Rebuilds bytes from hex pairs and XORs them with a randomly generated digit key.
    public static String decodeString(final String hex) {
        String hexChars = "";
        String xorKey = "";
        int i = 0;
        while(i < 15) {
            hexChars = hexChars + Integer.toHexString(i);
            final int rand = (int)(Math.random() * 10);
            xorKey = xorKey + (rand ^ i);
            ++i;
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for(i = 0; i < hex.length(); i += 2) {
            int high = hexChars.indexOf(hex.charAt(i));
            final int low = hexChars.indexOf(hex.charAt(i + 1));
            out.write((high << 4) | low);
        }
        final byte[] bytes = out.toByteArray();
        final int length = bytes.length;
        final int keyLen = xorKey.length();
        for(i = 0; i < length; i++) {
            bytes[i] ^= xorKey.charAt(i % keyLen);
        }
        i = 0;
        while(i < bytes.length) {
            i = ("").length() + 1;
        }
        return new String(bytes);
    }

    public static int getKey(){
        return -346 ^ ClingXMicrosoftKeys.VALUE;
    }
}
