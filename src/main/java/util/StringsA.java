/*
 * Static helpers that build strings from encoded input. decodeChars XORs each short in a slice
 * with one key, decode turns hex pairs into bytes and XORs them with a key string built at each
 * call, and xorConstant mixes a fixed value with SeedHolder.seed.
 */
package util;

import seeds.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringsA {
    /**
     * SeedHolder.seed is read at each call, so the result follows any change to it.
     */
    public static int xorConstant() {
        return 0x2b4 ^ SeedHolder.seed;
    }

    public static int seed = 0x382;

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Reads length shorts from offset and XORs each with key, keeping the low 16 bits as a char.
     * Example: {0x43} with key 2 gives "A"; a range past the array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] clartext = new char[length];
        int i = 0;
        while (i < length) {
            clartext[i] = (char) (data[offset + i] ^ key);
            i += 1;
        }
        return new String(clartext);
    }

    public static String decode(String encoded) {
        String hex = "";
        String xor = "";
        int i = 0;
        while (i < 15) {
            hex = hex + Integer.toHexString(i);
            xor = xor + (i ^ ((int) (Math.random() * 10.0D)));
            i += 1;
        }
        // Two hex characters make one byte, so the capacity is half the input length.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(encoded.length() / 2);
        int pos = 0;
        while (pos < encoded.length()) {
            // Each pair is looked up in the alphabet of digits 0 to e built above; the first
            // character gives the high four bits.
            buffer.write(hex.indexOf(encoded.charAt(pos)) << 4 | hex.indexOf(encoded.charAt(pos + 1)));
            pos += 2;
        }
        byte[] cs = buffer.toByteArray();
        int xorlen = xor.length();
        int j = cs.length;
        // Byte i is XORed with key character i % xorlen, so the key repeats along the output.
        for (i = 0; i < j; i++) {
            cs[i] = (byte) (cs[i] ^ xor.charAt(i % xorlen));
        }
        // Never ends once the output is longer than one byte.
        for (i = 0; i < cs.length; i = "".length() + 1) {
        }
        // Bytes become text through the platform default charset.
        return new String(cs);
    }
    
}
