/*
 * Turns an OkHttp Response into one JSON string with the fields code, headers and content, the
 * shape that scripts receive. FAILED copies that shape for requests that failed.
 */
package app.http;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/** Shapes the response of one script HTTP request into the text the script gets. */
public final class RequestHandler {
    /** What the script gets when the request failed: code 0, no headers, empty content. */
    public static final String FAILED = "{\"code\":0,\"headers\":{},\"content\":\"\"}";

    /** The response as JSON text with code, headers (last value of each name) and content. */
    public String read(Response response) throws IOException {
        try {
            JSONObject headers = new JSONObject();
            Headers all = response.headers();
            for (int i = 0; i < all.size(); i++) {
                // JSONObject.put replaces any earlier value under the same name, so when a header
                // repeats only its last value remains.
                headers.put(all.name(i), all.value(i));
            }
            ResponseBody body = response.body();
            String content = "";
            if (body != null) {
                // string() reads the whole body into memory and consumes it, but it does not close
                // the response; the caller still has to do that.
                content = body.string();
            }
            return new JSONObject().put("code", response.code()).put("headers", headers).put("content", content).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
