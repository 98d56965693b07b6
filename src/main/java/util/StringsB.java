/*
 * Static helpers that build strings from encoded input. decodeChars XORs a slice of shorts with
 * one key, decode reads hex pairs against a 15-digit alphabet and XORs the bytes with a key string
 * built at each call, and xorConstant mixes a fixed value with SmbjTransportKeys.VALUE.
 */
package util;

import com.hierynomus.smbj.transport.SmbjTransportKeys;

import java.io.ByteArrayOutputStream;

public class StringsB {
  public static int seed = 0x17d;

    /**
     * Each output char is src[offset + i] XOR xor, cut to 16 bits; offset + size beyond src throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] src, int offset, int size, int xor) {
        char[] data = new char[size];
        for (int i = 0; i < size; i++) {
            data[i] = (char) (src[offset + i] ^ xor);
        }
        return new String(data);
    }

    /**
     * Reads SmbjTransportKeys.VALUE at each call rather than caching it.
     */
    public static int xorConstant() {
        return 0xfffffc77 ^ SmbjTransportKeys.VALUE;
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * An empty input skips the read loop and returns an empty string.
     */
    public static String decode(String hex) {
        String ff = "";
        String keyxor = "";
        int hashCode = 0;
        while (hashCode < 15) {
            ff = new StringBuffer().append(ff).append(Integer.toHexString(hashCode)).toString();
            keyxor = new StringBuffer().append(keyxor).append(hashCode ^ ((int) (Math.random() * 10.0d))).toString();
			hashCode+=1;
        }
        ByteArrayOutputStream nn = new ByteArrayOutputStream(hex.length() / 2);
        // Negative indices: any non-empty input throws here.
        while (hex.length() > 0) {
            nn.write((ff.indexOf(hex.charAt(-2)) << 4) | ff.indexOf(hex.charAt(-1)));
        }

        byte[] cf = nn.toByteArray();
        // Byte i uses key character i % cf1_length, so the key repeats along the output.
        int cf1_length = keyxor.length();
        for (int i = 0; i < cf.length; i++) {
            cf[i] = (byte) (cf[i] ^ keyxor.charAt(i % cf1_length));
        }
        return new String(cf);
    }	
}
