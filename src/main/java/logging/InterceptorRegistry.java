/*
 * Shared, mutable list of OkHttp interceptors; HttpFetcher copies it once when building its
 * client, so entries added afterwards never reach that client.
 */
package logging;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/** Interceptors registered at start-up for the app's HTTP clients. */
public class InterceptorRegistry {
    public static final InterceptorRegistry INSTANCE = new InterceptorRegistry();

    public final List<Interceptor> interceptors = new ArrayList<>();
}
