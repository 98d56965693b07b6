/*
 * Tests that the selector picks among base URLs by priority group and weight, and skips those
 * excluded by service location or by priority until their expiry passes. Exclusions live in the
 * selector's failedUntilByUrl and failedUntilByGroup maps. The weighted draw uses the selector's
 * own random, which the test seeds so the target is known. The clock is then moved to the priority
 * expiry to show that exclusion lapsing and being purged from its map.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.SystemClock;

import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormatSelectorTest {
    /**
     * Counts seeds up from 0 until a fresh Random's first nextInt(4) is zero (zero true) or
     * non-zero (zero false). Both outcomes turn up within a few seeds, so the loop ends. The bound
     * 4 is the total weight of "a" and "b".
     */
    private static long seedGivingTarget(boolean zero) {
        long seed = 0;
        while ((new Random(seed).nextInt(4) == 0) != zero) {
            seed++;
        }
        return seed;
    }

    @Test
    public void choosesWeightedInLowestAvailablePriorityGroupUntilExclusionsLapse() {
        FormatSelector selector = new FormatSelector();
        BaseUrl first = new BaseUrl("http://one/", "b", 1, 3);
        BaseUrl second = new BaseUrl("http://two/", "a", 1, 1);
        BaseUrl excludedLocation = new BaseUrl("http://three/", "c", 1, 50);
        BaseUrl excludedPriority = new BaseUrl("http://four/", "d", 0, 1);
        BaseUrl lowerGroup = new BaseUrl("http://five/", "e", 2, 100);
        List<BaseUrl> formats = Arrays.asList(first, lowerGroup, excludedPriority, second, excludedLocation);
        long now = SystemClock.elapsedRealtime();
        // As the DASH chunk source excludes a failed base URL: its location and its priority.
        FormatSelector.extendExpiry("c", now + 5000, selector.failedUntilByUrl);
        // An earlier time does not shorten the expiry for "c": the map keeps now + 5000, as the
        // last assertions check.
        FormatSelector.extendExpiry("c", now + 3000, selector.failedUntilByUrl);
        // Priority 0 is the lowest value present, so only this exclusion keeps "d" from winning,
        // and "e" at priority 2 is never reached.
        FormatSelector.extendExpiry(0, now + 600, selector.failedUntilByGroup);
        // Sorted by location, group 1 is "a" (weight 1) then "b" (weight 3): target 0 picks "a", 1 to 3 pick "b".
        selector.random.setSeed(seedGivingTarget(true));
        assertSame(second, selector.chooseFormat(formats));
        // The same group keeps its earlier pick.
        selector.random.setSeed(seedGivingTarget(false));
        // A seed with a non-zero target would pick "b" on a fresh draw, so getting "a" again shows
        // the earlier choice is reused.
        assertSame(second, selector.chooseFormat(formats));

        // At exactly now + 600 the priority exclusion no longer holds, so group 0, whose only URL
        // is "d", wins whatever the draw.
        SystemClock.setCurrentTimeMillis(now + 600);
        assertSame(excludedPriority, selector.chooseFormat(formats));
        assertEquals(Long.valueOf(now + 5000), selector.failedUntilByUrl.get("c"));
        // The lapsed group entry is removed, while the location entry for "c", still in force,
        // stays.
        assertEquals(0, selector.failedUntilByGroup.size());
    }
}
