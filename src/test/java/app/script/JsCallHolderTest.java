/*
 * Calls the holder's callback from another thread and checks that its first argument reaches the
 * queue, where a waiting caller's get blocks until the value arrives.
 */
package app.script;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsCallHolderTest {
    @Test
    public void firstArgumentOfTheCallbackReachesTheWaitingCaller() throws Exception {
        JsCallHolder holder = new JsCallHolder();
        new Thread(() -> holder.callback.call("resolved", "ignored")).start();
        assertEquals("resolved", holder.queue.get());
    }
}
