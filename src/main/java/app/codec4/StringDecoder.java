/*
 * Converts encoded data back to strings: decodeChars XORs a slice of shorts with a key, and
 * decodeString reads hex digit pairs into bytes and XORs them with a digit string built afresh on
 * each call; the other helpers return an XOR of two constants and an object's hash code.
 */
package app.codec4;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.model.profile.ClingProfileKeys;

public class StringDecoder {

    public static int seed = 0x88;

    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int computeFlags() {
        return 0x201 ^ ClingProfileKeys.VALUE;
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }


    public static String decodeString(String decode) {
        String key = "";
        String temp = "";
        // key becomes the fifteen digits 0 to e, so each digit's index equals its value; temp
        // gains one or two digits per step, so it is never empty.
        for(int i = 0; i < 15; i++) {
            key += Integer.toHexString(i);
            temp += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(decode.length()/2);

        for(int i = 0; i < decode.length(); i = i + 2) {
            // Each pair forms one byte, high digit first: "0a" gives 0 << 4 | 10 = 10. An odd
            // length makes charAt throw.
            baos.write((key.indexOf(decode.charAt(i)) << 4) | key.indexOf(decode.charAt(i+1)));
        }

        byte[] bytes = baos.toByteArray();
        for(int i = bytes.length, j = temp.length(), k = 0; i > 0; i--, k++) {
            bytes[k] ^= temp.charAt(k % j);
        }
        return new String(bytes);
    }
}
