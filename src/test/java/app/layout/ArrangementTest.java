/*
 * Checks that Arrangement.chooseArrangement returns the candidate with the lowest cost, along with
 * its sizes and small-item count.
 */
package app.layout;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArrangementTest {
    @Test
    public void choosesLowestCostArrangement() {
        // One small item leaves the large one at 89 (cost 1 * 19); two leave it at 78 (cost 2 * 8).
        Arrangement best = Arrangement.chooseArrangement(100, 10, 9, 11, new int[] {1, 2}, 0, new int[] {0}, 70, new int[] {1});
        assertEquals(2, best.smallCount);
        assertEquals(11f, best.smallSize, 0.001f);
        assertEquals(78f, best.largeSize, 0.001f);
        // 16 is below 19, so the two-small-item arrangement is chosen.
        assertEquals(16f, best.cost, 0.001f);
    }
}
