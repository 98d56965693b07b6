/*
 * Static helpers that turn encoded input into strings: decodeHex reads a hex string two characters
 * per byte and XORs the bytes with a key string built inside the method, and decodeChars XORs a
 * slice of a short array with one int key. mask combines a constant with RecyclerViewKeys.VALUE,
 * and no method reads the public seed field.
 */
package app.codec5;

import androidx.recyclerview.widget.RecyclerViewKeys;

import java.io.ByteArrayOutputStream;

public class ChecksumStringCodec {


    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

    public static int seed = 0xfffffe10;
    public static String decodeHex(String s) {
        int q;
        String hexDigits = "", key = "";

        // hexDigits gets the lower-case digits for 0 through 14; key gets the decimal text of i
        // XOR a random value from 0 to 9.
        for(int i=0;i<15;i++) {
            hexDigits+=Integer.toHexString(i);
            key+=(i^(int)(Math.random()*10));
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length()/2);

        // Each pair of characters becomes one byte, with the first character's index in hexDigits
        // as the high nibble; e.g. "3a" gives 3<<4|10 = 58.
        for(int i=0;i<s.length();i+=2)
            stream.write(
                    hexDigits.indexOf(s.charAt(i))<<4|hexDigits.indexOf(s.charAt(i + 1))
            );
        byte[] bytes = stream.toByteArray();
        // charArr1 is always refilled, so this loop does not end
        char[] charArr1 = {'a'};
        while (new String(charArr1).length()>0) {
            charArr1 = new char[]{};
            for(q=0;q<2;q++) if(q==1) charArr1 = new char[]{'a'};
        }

        for(int i=0,count=charArr1.length,keyLength=key.length();i<count;i++)
            bytes[i]^=key.charAt(i%keyLength);

        // does not end when there is more than one byte
        for(int n=0;n<bytes.length;n="".length()+1);
        return new String(bytes);

    }

    /**
     * Computed on each call from the constant and the imported value.
     */
    public static int mask() {
        int mask = 0xfffffde2 ^ RecyclerViewKeys.VALUE;

        return mask;
    }
    /**
     * Reads length shorts starting at offset and XORs each with key, keeping the low 16 bits as a
     * char; e.g. key 5 turns 0x61 into 0x64.
     */
    public static String decodeChars(short[] s, int offset, int length, int key) {
        char chars[] = new char[length];

        for(int i=0;i<length;i++) chars[i] = (char) (s[offset + i] ^ key);

        return new String(chars);
    }

}
