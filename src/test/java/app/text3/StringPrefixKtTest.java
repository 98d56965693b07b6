/*
 * takeChars returns the first n characters, clamping n to the string length and rejecting a
 * negative count with IllegalArgumentException.
 */
package app.text3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringPrefixKtTest {
    @Test
    public void takesAClampedPrefix() {
        assertEquals("ab", StringPrefixKt.takeChars("abc", 2));
        // 5 exceeds the length 3, so the whole string comes back.
        assertEquals("abc", StringPrefixKt.takeChars("abc", 5));
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeCountThrows() {
        StringPrefixKt.takeChars("abc", -1);
    }
}
