/*
 * Static helpers that rebuild strings from stored numbers. decodeShorts turns each short of a
 * slice into a char by XOR with one key, and decodeHexString reads hex pairs into bytes and XORs
 * each with a digit character. keyMask XORs a fixed constant with SubmoduleKeys.VALUE, so its
 * result follows any reassignment of that field. Nothing is cached between calls, and hashOf
 * throws NullPointerException on null.
 */
package androidx.startup;

import com.hierynomus.mssmb2.messages.submodule.SubmoduleKeys;

import java.io.ByteArrayOutputStream;

public class StartupStringDecoderAlt {

    public static int baseValue = 807;

    // XORs count values of encoded, starting at offset, with key
    public static String decodeShorts(short[] encoded, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char)(encoded[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int keyMask() {
        return 0xfffffdc9 ^ SubmoduleKeys.VALUE;
    }

    public static int hashOf(Object object) {
        return object.hashCode();
    }

    /**
     * Reads two hex digits per byte, then XORs byte i with key2 character i % key2.length().
     */
    public static String decodeHexString(String string) {
        int spin = 0;
        String key1 = "";
        String key2 = "";

        int i = 0;
        // key1 becomes "0123456789abcde"; key2 holds only decimal digits, so each XOR uses a value
        // from 48 to 57.
        while (i < 15) {
            key1 += Integer.toHexString(i);
            key2 += (int)(0xA * Math.random()) ^ i++;
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(string.length() / 2);

        for (i = 0; i < string.length(); i += 2) {
            // Odd-length input throws at charAt(i + 1); "1a" gives 26.
            byteArrayOutputStream.write(key1.indexOf(string.charAt(i)) << 4 | key1.indexOf(string.charAt(i + 1)));
        }

        byte[] bytes = byteArrayOutputStream.toByteArray();
        // key2.length() is never 0, because every round appends at least one digit, so the modulo
        // never divides by zero. With 17 characters, byte 17 reuses character 0.
        for (i = 0; i < bytes.length; i++) {
            bytes[i] ^= key2.charAt(i % key2.length());
        }

        // never leaves once two or more bytes were decoded
        for (; spin < bytes.length; spin = "".length() + 1) {
        }
        return new String(bytes);
    }

}
