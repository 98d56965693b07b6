/*
 * Static helpers that turn encoded data back into text. decodeChars XORs a range of shorts with
 * one key, and decode reads a hex string as bytes and XORs them with a key string. mask combines a
 * constant with the seed field of StringDecoder, and hashOf passes an object's hashCode through.
 */
package app.cipher;

import java.io.ByteArrayOutputStream;

import app.decrypt.StringDecoder;

public class LegacyStringDecoder {
    public static int seed = 843;

    /**
     * Needs off + len to be at most chars.length, or the array read throws. Each short is XORed
     * with key and kept as a 16-bit char, so 0x41 ^ 0x01 gives 0x40.
     */
    public static String decodeChars(short[] chars, int off, int len, int key) {
        final char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (chars[off + i] ^ key);
        }
        return new String(result);
    }

    public static int hashOf(final Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int mask() {
        return 0x190 ^ StringDecoder.seed;
    }

    public static String decode(String str) {
        int spin = 0;
        String hex = "";
        String hexi = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            hexi = hexi + (i ^ (int)(Math.random()*10));
        }
        // Capacity is half the input because every two characters become one byte. The first
        // character's index in hex is the high nibble and the second's is the low, so "1a" gives 1
        // << 4 | 10 = 26. An odd-length str makes charAt(i + 1) throw.
        ByteArrayOutputStream baos=new ByteArrayOutputStream(str.length()/2);//转化成字节的形式
        for (int i = 0; i < str.length(); i +=2)
            baos.write((hex.indexOf (str.charAt(i)) << 4 | hex.indexOf (str.charAt(i+1))));
        byte[] b = baos.toByteArray();

        String sm="a";

        // never ends: sm is set back to "a" on every pass
        while (sm.length()>0) {
            sm="";
            if ("".length()==0) {
                sm="a";
            }
        }

        String key = hexi;
        for (int i = 0, bi = sm.length(), ki = key.length(); i < bi; ++i) b[i]=(byte) (b[i] ^ key.charAt (i%ki));
        // never ends once two or more bytes were decoded
        for (; spin < b.length; spin = "".length() + 1) {}
        // The bytes are read with the platform default charset.
        return new String(b);
    }

}
