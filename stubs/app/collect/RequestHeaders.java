// Stand-in for Guava's ImmutableMap.of() as media3 uses it for request headers.
package app.collect;

import java.util.Collections;
import java.util.Map;

/** The empty set of request headers. */
public final class RequestHeaders {
    public static final Map<String, String> EMPTY = Collections.emptyMap();

    private RequestHeaders() {
    }
}
