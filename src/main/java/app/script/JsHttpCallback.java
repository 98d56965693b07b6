/*
 * Receives OkHttp completion events for a request made on behalf of a script. Neither event calls
 * the script function directly. Both outcomes are wrapped as tasks that carry this callback and
 * the JS function, and are submitted through Global.submit. A response task also carries the
 * RequestHandler and the Response.
 */
package app.script;

import app.tasks.ResponseTask;

import com.ixtevex.quickjs.method.Global;
import com.whl.quickjs.wrapper.JSFunction;

import app.callbacks.FailureTask;
import app.http.RequestHandler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class JsHttpCallback implements Callback {
    public final JSFunction callback;
    public final Global global;
    public final RequestHandler handler;

    public JsHttpCallback(Global global, JSFunction function, RequestHandler handler) {
        this.global = global;
        this.callback = function;
        this.handler = handler;
    }

    @Override 
    public final void onFailure(Call call, IOException e) {
        // The IOException is not forwarded, so the failure task gets no detail about the cause.
        Global.submit(this.global, new FailureTask(this, this.callback, 25));
    }

    @Override 
    public final void onResponse(Call call, Response response) {
        // The Response is passed along unread, together with the handler.
        Global.submit(this.global, new ResponseTask(this, this.callback, this.handler, response, 5));
    }
}
