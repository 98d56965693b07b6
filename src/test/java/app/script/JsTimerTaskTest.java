package app.script;

import static org.junit.Assert.assertEquals;

import com.ixtevex.quickjs.method.Global;
import com.whl.quickjs.wrapper.JSFunction;

import java.lang.reflect.Proxy;
import java.util.Timer;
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
        return new Global(Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "script");
            thread.setDaemon(true);
            return thread;
        }));
    }

    /** A JS function as the engine hands it in: each call puts the calling thread's name and the arguments in calls. */
    static JSFunction function(BlockingQueue<Object[]> calls) {
        return (JSFunction) Proxy.newProxyInstance(JSFunction.class.getClassLoader(), new Class<?>[] {JSFunction.class}, (proxy, method, args) -> {
            if (method.getName().equals("call")) {
                calls.add(new Object[] {Thread.currentThread().getName(), ((Object[]) args[0]).length > 0 ? ((Object[]) args[0])[0] : null});
            }
            return null;
        });
    }

    @Test
    public void firedTimerCallsTheFunctionOnTheScriptThread() throws Exception {
        BlockingQueue<Object[]> calls = new LinkedBlockingQueue<>();
        Timer timer = new Timer();
        timer.schedule(new JsTimerTask(scriptGlobal(), function(calls)), 10);
        Object[] call = calls.poll(5, TimeUnit.SECONDS);
        timer.cancel();
        assertEquals("script", call[0]);
    }
}
