/*
 * Checks that releasing an instance already in the pool, or null, throws, and that neither failed
 * release changes what the pool holds.
 */
package app.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SynchronizedPoolTest {
    @Test
    public void refusesAnInstanceAlreadyPooledAndNull() {
        SynchronizedPool<String> pool = new SynchronizedPool<>(2);
        pool.release("a");
        try {
            pool.release("a");
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Already in the pool!", expected.getMessage());
        }
        try {
            pool.release(null);
            fail();
        } catch (NullPointerException expected) {
        }
        // Only the first "a" was stored, so one acquire gets it back.
        assertEquals("a", pool.acquire());
    }
}
