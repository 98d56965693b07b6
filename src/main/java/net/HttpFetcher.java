/*
 * Builds one shared OkHttp client when the class is first loaded, using the interceptors
 * InterceptorRegistry holds at that moment, and offers a blocking GET that returns the body as
 * text.
 */
package net;

import java.io.IOException;

import logging.InterceptorRegistry;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Plain HTTP GET through OkHttp. */
public final class HttpFetcher {
    /** The app's one HTTP client, with the interceptors App registered at start-up. */
    public static final OkHttpClient client = build();

    private static OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The list is copied once, so register interceptors before this class is first used.
        builder.interceptors().addAll(InterceptorRegistry.INSTANCE.interceptors);
        return builder.build();
    }

    /** The response body of a GET to url as text; throws on a network failure. */
    public static String fetchString(String url) throws IOException {
        // execute blocks the calling thread. The status code is not checked, so an error page's
        // body is returned like any other.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
