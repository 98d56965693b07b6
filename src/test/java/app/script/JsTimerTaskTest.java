/*
 * Checks setTimeout, setInterval and their clear methods on Global. Timers call their function on
 * the single "script" thread, an interval repeats, and a cleared timer stops calling. scriptGlobal
 * and function are shared with the http callback test.
 */
package app.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixtevex.quickjs.method.Global;
import com.whl.quickjs.wrapper.JSFunction;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsTimerTaskTest {
    /** A script thread named "script", as the engine wrapper owns one. */
    static Global scriptGlobal() {
        // Daemon threads keep leftover timers from holding the JVM open after the tests.
        return new Global(Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "script");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** A JS function as the engine hands it in: each call puts the calling thread's name and the arguments in calls. */
    static JSFunction function(BlockingQueue<Object[]> calls) {
        // A dynamic proxy stands in for the engine function. args[0] is the varargs array of call,
        // so its first element is recorded, or null when the array is empty; every method returns
        // null.
        return (JSFunction) Proxy.newProxyInstance(JSFunction.class.getClassLoader(), new Class<?>[] {JSFunction.class}, (proxy, method, args) -> {
            if (method.getName().equals("call")) {
                calls.add(new Object[] {Thread.currentThread().getName(), ((Object[]) args[0]).length > 0 ? ((Object[]) args[0])[0] : null});
            }
            return null;
        });
    }

    @Test
    public void scriptTimersCallTheFunctionOnTheScriptThreadUntilCleared() throws Exception {
        Global global = scriptGlobal();
        BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        global.setTimeout(function(calls), 10);
        assertEquals("script", calls.poll(5, TimeUnit.SECONDS)[0]);

        BlockingQueue<Object[]> cleared = new LinkedBlockingQueue<>();
        // Cleared before its 200 ms elapse. The later 400 ms of sleeps pass that time, so an empty
        // cleared queue shows the clear took hold.
        global.clearTimeout(global.setTimeout(function(cleared), 200));
        int interval = global.setInterval(function(calls), 10);
        assertNotNull(calls.poll(5, TimeUnit.SECONDS));
        assertNotNull(calls.poll(5, TimeUnit.SECONDS));
        // The first sleep lets a run already underway finish; clearing the queue and then waiting
        // again shows that no new ticks come.
        global.clearInterval(interval);
        Thread.sleep(300);
        calls.clear();
        Thread.sleep(100);
        assertTrue(calls.isEmpty());
        assertTrue(cleared.isEmpty());
    }
}
