/*
 * Decodes text in two ways. decodeChars XORs a span of short values with one key. decodeString
 * maps pairs of hex digits to bytes through a table of the digits 0 to e and XORs each byte with a
 * repeating key string built on each call. mask XORs a fixed constant with StringDecoderD.seed,
 * and hashOf returns the object's hashCode.
 */
package app.text;

import app.strings.StringDecoderD;

import java.io.ByteArrayOutputStream;

public class LoopTextCodec
{
    public static int keyBase = -805;

    // XORs count values of encoded, starting at offset, with key
    public static String decodeChars(short[] encoded, int offset, int count, int key)
    {
        // An offset plus count past the end of encoded throws ArrayIndexOutOfBoundsException; a
        // count of 0 gives an empty String.
        char[] chars = new char[count];
        for(int i = 0; i < count; i++)
        {
            chars[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int mask()
    {
        return 0xffffff70 ^ StringDecoderD.seed;
    }

    public static String decodeString(String string)
    {
        String key1 = "";
        String key2 = "";

        int index = 0;
        while(index < 15)
        {
            key1 += Integer.toHexString(index);
            // Each step appends, as decimal text, a random value from 0 to 9 XORed with the index,
            // so key2's length and content change between calls.
            key2 += (int) (0xA * Math.random()) ^ index++;
        }

        // key1 is never empty here, so this never leaves
        while(key1.length() > 0) {

        }

        byte[] bytes;
        ByteArrayOutputStream byteArrayOutputStream;
        byteArrayOutputStream = new ByteArrayOutputStream(string.length() / 2);

        for(index = 0; index < string.length(); index += 2) {
            byteArrayOutputStream.write(key1.indexOf(string.charAt(index)) << 4 | key1.indexOf(string.charAt(index + 1)));
        }
        bytes = byteArrayOutputStream.toByteArray();
        for(index = 0; index < bytes.length; index++)
        {
            // Byte i is XORed with character i modulo key2's length, so the key repeats over
            // longer input.
            bytes[index] ^= key2.charAt(index % key2.length());
        }

        return new String(bytes);
    }

    public static int hashOf(Object object)
    {
        // Throws NullPointerException when object is null.
        return object.hashCode();
    }

}
