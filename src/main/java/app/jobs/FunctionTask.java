/*
 * A Runnable that calls a script function with no arguments, on whichever thread runs the task.
 */
package app.jobs;

import com.whl.quickjs.wrapper.JSFunction;

/** A script function call run on the script thread; id 2 is a timer's function. */
public final class FunctionTask implements Runnable {
    public final JSFunction function;
    public final int id;

    public FunctionTask(JSFunction function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public final void run() {
        this.function.call();
    }
}
