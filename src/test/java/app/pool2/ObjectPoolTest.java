/*
 * The same class serves as a bounded last-in-first-out pool and as a reader of variable-length
 * integers that counts the bytes it consumes.
 */
package app.pool2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.media3.extractor.DefaultExtractorInput;

@RunWith(RobolectricTestRunner.class)
public class ObjectPoolTest {
    @Test
    public void poolIsLastInFirstOutAndBounded() {
        ObjectPool pool = new ObjectPool(2, 0);
        assertTrue(pool.release("a"));
        assertTrue(pool.release("b"));
        // With both slots of capacity 2 taken, release reports false and drops "c".
        assertFalse(pool.release("c"));
        assertEquals("b", pool.acquire());
        assertEquals("a", pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void readsVarIntsAndCountsBytes() throws Exception {
        ObjectPool reader = new ObjectPool();
        DefaultExtractorInput input = new DefaultExtractorInput(new ByteArrayInputStream(new byte[] {0x41, 0x02, (byte) 0x81, 0x00}));
        // 0x41 has its top set bit second from the left, so one more byte follows. Clearing that
        // bit leaves 0x01, and appending 0x02 gives 0x102.
        assertEquals(0x102L, reader.readVarLong(input));
        assertEquals(1L, reader.readVarLong(input));
        // Three is the two bytes of the first value plus the one byte of the second.
        assertEquals(3, reader.getSize());
        // A zero first byte has no marker bit and gives Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, reader.readVarLong(input));
        // Four trailing bytes carry 32 bits, past an int.
        input = new DefaultExtractorInput(new ByteArrayInputStream(new byte[] {0x08, (byte) 0x80, 0x00, 0x00, 0x00}));
        assertEquals(0x80000000L, reader.readVarLong(input));
    }
}
