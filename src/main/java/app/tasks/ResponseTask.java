/*
 * A Runnable that turns an HTTP response into JSON text through RequestHandler.read and passes it
 * to a script callback. If reading fails with an IOException, the callback gets
 * RequestHandler.FAILED instead.
 */
package app.tasks;

import app.http.RequestHandler;
import app.script.JsHttpCallback;

import com.whl.quickjs.wrapper.JSFunction;

import java.io.IOException;

import okhttp3.Response;

/** Id 5: on the script thread, reads a script HTTP response, hands it to the callback and closes it. */
public final class ResponseTask implements Runnable {
    public final JsHttpCallback owner;
    public final JSFunction callback;
    public final RequestHandler handler;
    public final Response response;
    public final int id;

    public ResponseTask(JsHttpCallback owner, JSFunction callback, RequestHandler handler, Response response, int id) {
        this.owner = owner;
        this.callback = callback;
        this.handler = handler;
        this.response = response;
        this.id = id;
    }

    @Override
    public final void run() {
        String result;
        try {
            result = this.handler.read(this.response);
        } catch (IOException e) {
            result = RequestHandler.FAILED;
        } finally {
            // Closing in finally releases the response whether read succeeded or threw.
            this.response.close();
        }
        // The callback runs only after the close. A RuntimeException from read leaves the method
        // before this call, so in that case the callback never runs.
        this.callback.call(result);
    }
}
