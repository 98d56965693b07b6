/*
 * An immutable snapshot of a mutable Builder's fields; later changes to the builder do not reach a
 * config that has already been built.
 */
package logging;

import checks.Checks;

/** Settings of the HTTP client's request interceptor, filled in through a Builder. */
public class ClientConfig {
    public final int maxRetries;
    public final boolean debug;
    public final String baseUrl;
    public final Checks checks;

    public ClientConfig(Builder builder) {
        maxRetries = builder.maxRetries;
        debug = builder.debug;
        baseUrl = builder.baseUrl;
        checks = builder.checks;
    }

    /**
     * Until they are set, the fields hold Java defaults: 0 retries, debug false, and null baseUrl
     * and checks.
     */
    public static class Builder {
        public int maxRetries;
        public boolean debug;
        public String baseUrl;
        public Checks checks;
    }
}
