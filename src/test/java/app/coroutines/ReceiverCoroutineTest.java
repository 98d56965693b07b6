/*
 * Tests ReceiverCoroutine's life cycle. The first invokeSuspend runs the block with the stored
 * receiver and the coroutine itself as continuation, and returns the block's value. The second
 * returns the resumed value, and a third throws IllegalStateException. A Result.Failure argument
 * is rethrown as the exception it wraps.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util2.Result;

@RunWith(RobolectricTestRunner.class)
public class ReceiverCoroutineTest {
    @Test
    public void runsBlockThenReturnsResumedResultThenFails() {
        Object[] seen = new Object[2];
        ReceiverCoroutine coroutine = new ReceiverCoroutine(null, (receiver, continuation) -> {
            seen[0] = receiver;
            seen[1] = continuation;
            return "suspended";
        }, "receiver");

        assertEquals("suspended", coroutine.invokeSuspend(null));
        assertEquals("receiver", seen[0]);
        assertSame(coroutine, seen[1]);
        // The second call hands back its argument rather than running the block again.
        assertEquals("resumed", coroutine.invokeSuspend("resumed"));
        try {
            coroutine.invokeSuspend(null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("This coroutine had already completed", expected.getMessage());
        }
    }

    @Test
    public void failureResultIsThrown() {
        // The block is never reached: invokeSuspend throws the failure's exception before running
        // it.
        ReceiverCoroutine coroutine = new ReceiverCoroutine(null, (receiver, continuation) -> "unreached", null);
        IllegalArgumentException error = new IllegalArgumentException("bad");
        try {
            coroutine.invokeSuspend(new Result.Failure(error));
            fail();
        } catch (IllegalArgumentException expected) {
            // The very same exception object comes back, not a wrapper.
            assertSame(error, expected);
        }
    }
}
