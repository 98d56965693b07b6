/*
 * A Runnable that passes RequestHandler.FAILED, the JSON text with code 0 and empty content, to a
 * script callback. The script therefore sees a failure in the same shape as a real response from
 * RequestHandler.read.
 */
package app.callbacks;

import app.http.RequestHandler;
import app.script.JsHttpCallback;

import com.whl.quickjs.wrapper.JSFunction;

/** Id 25: a script HTTP request failed; its callback gets the failed response on the script thread. */
public final class FailureTask implements Runnable {
    public final JsHttpCallback owner;
    public final JSFunction callback;
    public final int id;

    public FailureTask(JsHttpCallback owner, JSFunction callback, int id) {
        this.owner = owner;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final void run() {
        this.callback.call(RequestHandler.FAILED);
    }
}
