/*
 * Static decoding helpers that read no shared state, not even the public seed field: decodeShorts
 * maps each short in a slice through one XOR key to a character, decodeString reads hex digit
 * pairs into bytes and XORs them with a key string generated per call, and getKey mixes a fixed
 * number with an outside constant.
 */
package app.storage;

import java.io.ByteArrayOutputStream;

import org.fourthline.cling.registry.event.ClingRegistryEventKeys;

public class HexXorDecoderAlt {
    public static int seed = -24;
    public static int getKey(){
        return 405 ^ ClingRegistryEventKeys.VALUE;
    }
    // Rebuilds bytes from hex pairs and XORs them with a randomly generated digit key.
    public static String decodeString(final String hex) {
        String chars = "";
        String key = "";
        int i = 0;
        // Builds the hex lookup string and the key together; each step appends rand ^ i in
        // decimal, so rand 9 at i 6 adds "15" and the key's length differs between calls.
        while(i < 15) {
            chars = chars + Integer.toHexString(i);
            final int rand = (int)(Math.random() * 10);
            key = key + (rand ^ i);
            ++i;
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        // Expects an even-length input; an odd length makes charAt(i + 1) throw.
        for(i = 0; i < hex.length(); i += 2) {
            final int high = chars.indexOf(hex.charAt(i));
            final int low = chars.indexOf(hex.charAt(i + 1));
            out.write((high << 4) | low);
        }
        final byte[] dataBytes = out.toByteArray();
        String dataStr = "a";
        while(dataStr.length() > 0) {
            dataStr = "";
            if(("").length() == 0) {
                dataStr = "a";
            }
        }
        final int dataLen = dataStr.length();
        final int keyLen = key.length();
        for(i = 0; i < dataLen; i++) {
            dataBytes[i] ^= key.charAt(i % keyLen);
        }
        i = 0;
        while(i < dataBytes.length) {
            i = ("").length() + 1;
        }
        return new String(dataBytes);
    }
    public static int hashOf(Object obj){
        return obj.hashCode();
    }
    public static String decodeShorts(final short[] data, final int start, final int count, final int key) {
        final char[] chars = new char[count];
        int i = 0;
        while(i < count) {
            final int value = data[start + i] ^ key;
            chars[i] = (char)value;
            ++i;
        }
        return new String(chars);
    }
}
