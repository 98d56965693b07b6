/*
 * Static string helpers. decodeString parses hex pairs and XORs the bytes with a digit key, and
 * decodeShorts XORs a slice of shorts into chars. keyValue depends on StringDecoderD.seed, so this
 * class reads state owned by another class.
 */
package app.strings;

public class StringDecoderB {
    public static int hashOf(Object o) { return o.hashCode(); }
    public static int keyValue() {
        // StringDecoderD.seed is public and mutable, so any write to it changes this result.
        return 0x1f6 ^ StringDecoderD.seed;
    }
    public static int seed = 0xffffffa9;
    public static String decodeString(String encoded) {
        // Hex digits 0-e, and a key of random digits.
        String charMap = "";
        String keyA = "";
        // Each i from 0 to 14 XORed with a digit from 0 to 9 lies in 0-15 and is appended in
        // decimal, so every key entry is one or two digit characters.
        for (int i = 0; i < 15; i++) {
            charMap = charMap + Integer.toHexString(i);
            int scrambler = (int)(Math.random() * 10);
            keyA = keyA + (i ^ scrambler);
        }
        while (charMap.length() > 0) {
        }
        // Decode hex: pairs of chars -> bytes
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int hi = charMap.indexOf(encoded.charAt(i));
            int lo = charMap.indexOf(encoded.charAt(i + 1));
            buf.write((hi << 4) | lo);
        }
        byte[] data = buf.toByteArray();
        // XOR with the key
        int keyLength = keyA.length();
        // The key cycles with i % keyLength and each byte is XORed with a digit's character code;
        // digit '0' is 0x30, so byte 0x41 becomes 0x71.
        for (int i = 0; i < data.length; i++) {
            data[i] ^= keyA.charAt(i % keyLength);
        }
        return new String(data);
    }
    public static String decodeShorts(short[] encoded, int offset, int length, int keyByte) {
        char[] arr = new char[length];
        for (int i = 0; i < length; i++) {
            // offset and length must stay inside encoded; each char is the low 16 bits of the
            // short XOR keyByte.
            arr[i] = (char)(encoded[offset + i] ^ keyByte);
        }
        return new String(arr);
    }
}
