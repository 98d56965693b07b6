/*
 * Process-wide proxy state in static members: a selector field and one shared Settings object,
 * whose setters replace the base URL and the header map outright.
 */
package proxy;

import java.net.ProxySelector;
import java.util.HashMap;
import java.util.Map;

/** The user's proxy: its base URL and extra headers, and the selector that routes through it (none set yet). */
public class ProxyHolder {
    public static ProxySelector selector;

    public static class Settings {
        public static final Settings INSTANCE = new Settings();

        public String baseUrl = "";
        public Map<String, String> headers = new HashMap<>();

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setHeaders(Map<String, String> headers) {
            // Keeps the caller's map itself, so later changes the caller makes to it show through
            // here.
            this.headers = headers;
        }
    }
}
