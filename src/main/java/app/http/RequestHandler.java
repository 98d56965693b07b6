package app.http;

import android.util.Base64;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/** The options of one script HTTP request that shape the response the script gets. */
public final class RequestHandler {
    /** What the script gets when the request failed: code 0, no headers, empty content. */
    public static final String FAILED = "{\"code\":0,\"headers\":{},\"content\":\"\"}";

    /** 2 gives the body as Base64 of its bytes; any other value as text. */
    public final int buffer;

    public RequestHandler(int buffer) {
        this.buffer = buffer;
    }

    /** The response as JSON text with code, headers (last value of each name) and content. */
    public String read(Response response) throws IOException {
        try {
            JSONObject headers = new JSONObject();
            Headers all = response.headers();
            for (int i = 0; i < all.size(); i++) {
                headers.put(all.name(i), all.value(i));
            }
            ResponseBody body = response.body();
            String content = "";
            if (body != null) {
                content = this.buffer == 2 ? Base64.encodeToString(body.bytes(), Base64.NO_WRAP) : body.string();
            }
            return new JSONObject().put("code", response.code()).put("headers", headers).put("content", content).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
