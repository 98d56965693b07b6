/*
 * OkHttp interceptor that stores a ClientConfig and, in intercept, passes each request unchanged
 * down the chain and returns the response it gets.
 */
package support;

import java.io.IOException;

import logging.ClientConfig;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Request interceptor built from the client config; it hands each request on unchanged. */
public class RequestInterceptor implements Interceptor {
    public final ClientConfig config;

    public RequestInterceptor(ClientConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Exceptions from later interceptors or from the network reach the caller as they are.
        return chain.proceed(chain.request());
    }
}
