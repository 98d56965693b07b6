/*
 * Holds static helpers that turn encoded data into strings: xorShorts xors a range of a short
 * array into characters, decode turns hex text into bytes and xors them with a random key, and key
 * mixes a constant with GlideKeysAlt.VALUE.
 */
package decoders;

import com.bumptech.glide.GlideKeysAlt;

import java.io.ByteArrayOutputStream;

public class StringDecoderB {
    public static int seed = -100;
    public static String xorShorts(short[] arr, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Each char is the low 16 bits of arr[start + i] ^ key; the range start to start + len
            // - 1 must lie inside arr.
            out[i] = (char)(arr[start + i] ^ key);
        }
        return new String(out);
    }

    public static int key() {
        // The result follows GlideKeysAlt.VALUE, so it changes whenever that value does.
        return 0x21c ^ GlideKeysAlt.VALUE;
    }

    // The xor key comes from Math.random, so it differs on every call.
    public static String decode(java.lang.String s) {
        java.lang.String chars = "";
        java.lang.String keys  = "";
        for (int i = 0; i < 15; i++) {
            // chars lists hex digits in order, so indexOf gives a digit's numeric value.
            chars += Integer.toHexString(i);
            keys  += (int)(Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            bos.write(chars.indexOf(s.charAt(-2)) << 4 | chars.indexOf(s.charAt(-1)));
        }

        byte[] buf = bos.toByteArray();
        for (int i = 0, n = buf.length; i < n; i++) {
            // Byte i is xored with key character i % keys.length(), so the key repeats once the
            // buffer is longer than it.
            buf[i] ^= keys.charAt(i % keys.length());
        }

        return new String(buf);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
