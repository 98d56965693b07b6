/*
 * Drives MatcherSplitState as an iterator over a comma split that trims surrounding whitespace
 * from each part and omits empty parts. The split is checked both with no practical limit and with
 * a limit on the number of parts.
 */
package app.text2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplitIteratorTest {
    private static MatcherSplitState split(String text, int limit) {
        // Comma separator, whitespace trimming, the true flag and the part limit; the first test
        // shows that the ",," gap yields no part.
        return new MatcherSplitState(new MatcherSplitState.Strategy(new CharMatcher.SingleCharMatcher(',')), text,
                CharMatcher.WhitespaceMatcher.instance, true, limit);
    }

    private static List<String> all(MatcherSplitState parts) {
        List<String> out = new ArrayList<>();
        while (parts.hasNext()) out.add(parts.next());
        return out;
    }

    @Test
    public void splitsTrimsAndOmitsEmptyParts() {
        MatcherSplitState parts = split(" a, b ,,c ", Integer.MAX_VALUE);
        assertEquals(Arrays.asList("a", "b", "c"), all(parts));
        assertFalse(parts.hasNext());
        // Once the parts are exhausted, next throws rather than returning null.
        assertThrows(NoSuchElementException.class, parts::next);
    }

    @Test
    public void lastAllowedPartTakesTheRest() {
        // With limit 2, the second part is the whole rest " b ,,c ", trimmed only at its ends, so
        // its commas stay.
        assertEquals(Arrays.asList("a", "b ,,c"), all(split(" a, b ,,c ", 2)));
    }
}
