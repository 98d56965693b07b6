/*
 * Checks that SynchronizedLazy runs its initializer again after it threw, then caches the first
 * value it produces.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SynchronizedLazyTest {
    @Test
    public void initializerRunsOnceAndIsRetriedAfterThrowing() {
        int[] runs = {0};
        // The cast selects the Kotlin Function0 constructor; the first run throws and later runs
        // return "v" plus the run count.
        SynchronizedLazy<String> lazy = new SynchronizedLazy<String>((kotlin.jvm.functions.Function0<String>) () -> {
            if (++runs[0] == 1) throw new IllegalStateException("first");
            return "v" + runs[0];
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        try {
            lazy.getValue();
            fail();
        } catch (IllegalStateException expected) {
            assertFalse(lazy.isInitialized());
        }
        assertEquals("v2", lazy.getValue());
        assertEquals("v2", lazy.getValue());
        // Exactly two runs: the one that threw and the one whose "v2" is cached.
        assertEquals(2, runs[0]);
    }
}
