/*
 * Static helpers that rebuild strings. decodeShorts XORs a slice of shorts with one key into
 * chars. decode maps each pair of characters to a byte through a hex-digit table, then XORs every
 * byte with a noise string built on each call. getKey mixes a constant with a value from another
 * class.
 */
package app.text4;

import com.google.gson.reflect.GsonReflectKeys;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int value = -484;


    /**
     * arr must hold off + len shorts. Each short is XORed with key and narrowed to 16 bits.
     */
    public static String decodeShorts(short[] arr, int off, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = (char) (arr[off + i] ^ key);
        }
        return new String(chars);
    }

    public static String decode(String s) {
        int i = 0;
        String line = "";
        String noise = "";
        // line is the lookup table 0 to e. noise is built from random values XORed with the index,
        // so it changes per call.
        for (int i2 = 0; i2 < 15; i2++) {
            line = line + Integer.toHexString(i2);
            noise = noise + ((int) (Math.random() * 10) ^ i2);
        }
        ByteArrayOutputStream bs = new ByteArrayOutputStream(s.length() / 2);
        for (int i3 = 0; i3 < s.length(); i3 += 2) {
            // The first character's index is the high nibble and the second's the low, so "4d"
            // becomes 0x4D. An odd-length input throws.
            bs.write((line.indexOf(s.charAt(i3)) << 4) | line.indexOf(s.charAt(i3 + 1)));
        }
        byte[] buf = bs.toByteArray();
        for (int i4 = 0; i4 < buf.length; i4++) {
            // noise repeats cyclically: byte n uses character n modulo noise's length.
            buf[i4] = (byte) (buf[i4] ^ noise.charAt(i4 % noise.length()));
        }
        // spins forever when the decoded data has two or more bytes
        for (; i < buf.length; i = "".length() + 1) {
        }
        return new String(buf);
    }


    public static int getKey() {
        // The result follows GsonReflectKeys.VALUE, so changing that value changes the key.
        return 0xfffffe48 ^ GsonReflectKeys.VALUE;
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }
}
