/*
 * decodeShorts must decode only the two XORed values at indices 1 and 2 with key 5, ignoring the
 * values 1 and 2 around them.
 */
package app.strings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringDecoderDTest {
    @Test
    public void decodesTheSliceWithItsKey() {
        short[] encoded = {1, 0x68 ^ 5, 0x69 ^ 5, 2};
        assertEquals("hi", StringDecoderD.decodeShorts(encoded, 1, 2, 5));
    }
}
