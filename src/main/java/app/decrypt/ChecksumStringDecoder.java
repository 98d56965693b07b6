/*
 * Static helpers that turn encoded data back into text. decodeChars XORs a range of shorts with
 * one key, and decode parses hex pairs into bytes and XORs them with a key string. mask combines a
 * constant with MbassyBusKeys.VALUE, and hashOf returns an object's hashCode.
 */
package app.decrypt;

import java.io.ByteArrayOutputStream;

import net.engio.mbassy.bus.MbassyBusKeys;

public class ChecksumStringDecoder {

    public static int seed = 301;

    public static int hashOf(final Object obj) {
        return obj.hashCode();
    }

    public static int mask() {
        return 0xfffffcd7 ^ MbassyBusKeys.VALUE;
    }

    /**
     * Needs off + len to be at most chars.length. Each short XORed with key becomes one char, so a
     * short of 0x61 with key 0x20 gives 0x41.
     */
    public static String decodeChars(short[] chars, int off, int len, int key) {
        final char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (chars[off + i] ^ key);
        }
        return new String(result);
    }

    public static String decode(String str) {
        int spin = 0;
        String hex = "";
        String hexi = "";
        for (int i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            hexi = hexi + (i ^ (int)(Math.random()*10));
        }
        // Capacity is half the input because each character pair yields one byte. For example,
        // "2b" gives 2 << 4 | 11 = 43. An odd-length str throws at charAt(i + 1).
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
        // Bytes become text through the platform default charset.
        return new String(b);
    }
}
