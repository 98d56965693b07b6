/*
 * Static helpers that build strings from encoded input. decodeChars XORs a slice of shorts with
 * one key, decode reads hex pairs and XORs the bytes with a key string built at each call, and
 * xorConstant mixes a fixed value with CrawlerKeys.VALUE.
 */
package util;

import com.github.catvod.crawler.CrawlerKeys;

import java.io.ByteArrayOutputStream;

public class StringsC {
  public static int seed = -0xef;

    /**
     * Example: src {0x43}, offset 0, size 1, xor 2 gives "A"; size 0 gives an empty string.
     */
    public static String decodeChars(short[] src, int offset, int size, int xor) {
        char[] data = new char[size];
        for (int i = 0; i < size; i++) {
            data[i] = (char) (src[offset + i] ^ xor);
        }
        return new String(data);
    }

    /**
     * CrawlerKeys.VALUE is read at each call, so the result follows it.
     */
    public static int xorConstant() {
        return 0x368 ^ CrawlerKeys.VALUE;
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
    public static String decode(String ff) {
        String aa = "";
        String bb = "";
        int i;
		i = 0;
        while (i < 15) {
            aa = new StringBuffer().append(aa).append(Integer.toHexString(i)).toString();
            bb = new StringBuffer().append(bb).append(i ^ ((int) (Math.random() * 10.0d))).toString();
			i+=1;
        }

        // One byte per two hex characters, so half the input length is enough capacity.
        ByteArrayOutputStream nn = new ByteArrayOutputStream(ff.length() / 2);
        // Negative indices: any non-empty input throws here.
        while (ff.length() > 0) {
            nn.write((aa.indexOf(ff.charAt(-2)) << 4) | aa.indexOf(ff.charAt(-1)));
        }

        byte[] cf = nn.toByteArray();
        int cf1_length = bb.length();
        i = 0;
        // Byte i is XORed with key character i % cf1_length and the result is decoded with the
        // default charset.
        while (i < cf.length) {
            cf[i] = (byte) (cf[i] ^ bb.charAt(i % cf1_length));
			i+=1;
        }
        return new String(cf);
    }
}
