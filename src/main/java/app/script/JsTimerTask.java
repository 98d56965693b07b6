/*
 * Fires a script function from a java.util.Timer. When the timer runs the task, the function is
 * not invoked on the timer thread but submitted to the Global as a FunctionTask.
 */
package app.script;

import com.ixtevex.quickjs.method.Global;
import com.whl.quickjs.wrapper.JSFunction;

import app.jobs.FunctionTask;

import java.util.TimerTask;

public final class JsTimerTask extends TimerTask {
    public static final int CLASS_INIT = 0;
    public final JSFunction function;
    public final Global global;

    public JsTimerTask(Global global, JSFunction function) {
        this.global = global;
        this.function = function;
    }

    @Override
    public final void run() {
        Global.submit(this.global, new FunctionTask(this.function, 2));
    }
}
