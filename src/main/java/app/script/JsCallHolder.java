/*
 * Lets script hand a value back to Java: calling callback from JavaScript stores its first
 * argument in queue, where Java code can pick it up.
 */
package app.script;

import app.concurrent.ResultHolder;

import com.whl.quickjs.wrapper.JSCallFunction;

public final class JsCallHolder {
    public final JSCallFunction callback;
    public final ResultHolder<Object> queue = new ResultHolder<>();

    public JsCallHolder() {
        this.callback = new JSCallFunction() {
            @Override
            public final Object call(Object... args) {
                // Extra arguments are dropped, and a call with none throws
                // ArrayIndexOutOfBoundsException.
                queue.set(args[0]);
                return null;
            }
        };
    }
}
