/*
 * Checks Result.Failure: exceptionOrNull unwraps its exception and gives null for a plain value,
 * equality compares the wrapped exception, toString names it, and a null exception is rejected.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    @Test
    public void failureWrapsItsException() {
        IllegalStateException error = new IllegalStateException("x");
        Result.Failure failure = new Result.Failure(error);
        assertSame(error, Result.exceptionOrNull(failure));
        assertNull(Result.exceptionOrNull("value"));
        assertEquals(new Result.Failure(error), failure);
        // Two exceptions with the same message are still different objects, so the failures are
        // not equal.
        assertNotEquals(new Result.Failure(new IllegalStateException("x")), failure);
        assertEquals("Failure(java.lang.IllegalStateException: x)", failure.toString());
    }

    @Test(expected = NullPointerException.class)
    public void failureNeedsAnException() {
        new Result.Failure(null);
    }
}
