package proxy;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The user's proxy: its base URL and extra headers, and a selector that routes through it. */
public class ProxyHolder {
    /** Direct while the base URL is blank; otherwise the proxy at the base URL (socks... schemes give SOCKS). */
    public static ProxySelector selector = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            String baseUrl = Settings.INSTANCE.baseUrl;
            if (baseUrl == null || baseUrl.trim().isEmpty()) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }
            URI proxy = URI.create(baseUrl.trim());
            String scheme = proxy.getScheme() == null ? "http" : proxy.getScheme();
            Proxy.Type type = scheme.startsWith("socks") ? Proxy.Type.SOCKS : Proxy.Type.HTTP;
            int port = proxy.getPort() != -1 ? proxy.getPort() : type == Proxy.Type.SOCKS ? 1080 : 80;
            return Collections.singletonList(new Proxy(type, InetSocketAddress.createUnresolved(proxy.getHost(), port)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    };

    public static class Settings {
        public static final Settings INSTANCE = new Settings();

        public String baseUrl = "";
        public Map<String, String> headers = new HashMap<>();

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setHeaders(Map<String, String> headers) {
            this.headers = headers;
        }
    }
}
