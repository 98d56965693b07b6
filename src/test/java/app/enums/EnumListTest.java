/*
 * Tests EnumList as a list over an enum's values array: get by position, and contains and indexOf
 * by ordinal with values of other types rejected.
 */
package app.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnumListTest {
    enum Quality { LOW, MEDIUM, HIGH }

    @Test
    public void looksUpByOrdinal() {
        EnumList<Quality> list = new EnumList<>(Quality.values());
        assertEquals(3, list.size());
        assertEquals(Quality.MEDIUM, list.get(1));
        assertTrue(list.contains(Quality.HIGH));
        assertEquals(2, list.indexOf(Quality.HIGH));
        // Thread.State.NEW shares ordinal 0 with LOW but belongs to another enum, so it is not
        // contained.
        assertFalse(list.contains(Thread.State.NEW));
        // A String that matches LOW's name is still not an element, so indexOf gives -1.
        assertEquals(-1, list.indexOf("LOW"));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void indexPastEndThrows() {
        // Index 3 equals the size, one past the last ordinal.
        new EnumList<>(Quality.values()).get(3);
    }
}
