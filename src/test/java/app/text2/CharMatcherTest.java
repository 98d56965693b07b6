/*
 * Checks the Unicode whitespace matcher, including its scan with indexIn, and the text form of a
 * single-character matcher.
 */
package app.text2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CharMatcherTest {
    @Test
    public void whitespaceMatchesUnicodeSpacesOnly() {
        CharMatcher whitespace = CharMatcher.WhitespaceMatcher.instance;
        assertTrue(whitespace.matches(' ') && whitespace.matches('\n') && whitespace.matches('\u3000'));
        // The zero-width space U+200B is not whitespace here, while the ideographic space U+3000
        // above is.
        assertFalse(whitespace.matches('a') || whitespace.matches('\u200B'));
        // indexIn scans from index 0 and returns the first match, the space at index 2.
        assertEquals(2, whitespace.indexIn("ab c", 0));
    }

    @Test
    public void singleCharDescribesItselfInHex() {
        // ',' is code point 0x2C, written as a four-digit hex escape.
        assertEquals("CharMatcher.is('\\u002C')", new CharMatcher.SingleCharMatcher(',').toString());
    }
}
