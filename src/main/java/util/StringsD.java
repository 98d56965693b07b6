/*
 * Static helpers that build strings from encoded input. decodeChars XORs a slice of shorts with
 * one key, decodeAscii reads hex pairs and XORs the bytes with a key string built at each call,
 * and xorConstant mixes a fixed value with KeyHolder.seed.
 */
package util;

import java.io.ByteArrayOutputStream;

import keys.KeyHolder;

public class StringsD {
  public static int seed = -0x32c;

    /**
     * KeyHolder.seed is read at each call, so the result follows any change to it.
     */
    public static int xorConstant() {
        return 0x209 ^ KeyHolder.seed;
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Each char is src[offset + i] XOR xor, cut to 16 bits; a range past src's end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] src, int offset, int size, int xor) {
        char[] data = new char[size];
        for (int i = 0; i < size; i++) {
            data[i] = (char) (src[offset + i] ^ xor);
        }
        return new String(data);
    }

    public static String decodeAscii(String hex) {
        String kk = "";
        String jj = "";
        int j = 0;
        while (j < 15) {
            kk = new StringBuffer().append(kk).append(Integer.toHexString(j)).toString();
            jj = new StringBuffer().append(jj).append(j ^ ((int) (Math.random() * 10.0d))).toString();
			j+=1;
        }
        // Never ends: the alphabet built above is never empty.
        while (kk.length() > 0) {
        }

        ByteArrayOutputStream nn = new ByteArrayOutputStream(hex.length() / 2);
        // Reads two characters per step, so an odd-length input throws
        // StringIndexOutOfBoundsException on the last charAt(i + 1).
        for (int i = 0; i < hex.length(); i += 2) {
            nn.write((kk.indexOf(hex.charAt(i)) << 4) | kk.indexOf(hex.charAt(i + 1)));
        }

        byte[] cf = nn.toByteArray();
        int jjl = jj.length();
        // Byte i uses key character i % jjl, so the key repeats along the output.
        for (int i = 0; i < cf.length; i++) {
            cf[i] = (byte) (cf[i] ^ jj.charAt(i % jjl));
        }
        return new String(cf);
    }
}
