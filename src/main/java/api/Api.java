/*
 * Builds server URLs through the single Urls.INSTANCE. For example, getTabUrl(3) passes "/tab/3"
 * to getUrl, which leaves all prefixing to UrlHelper.withProxyPrefix.
 */
package api;

import app.player.UrlHelper;

/** The app's server addresses. */
public final class Api {
    /**
     * The constructor is private, so Api itself is never instantiated.
     */
    private Api() {
    }

    public static final class Urls {
        public static final Urls INSTANCE = new Urls();

        private Urls() {
        }

        /** A server path or file name as a full URL on the app's server. */
        public String getUrl(String path) {
            return UrlHelper.withProxyPrefix(path);
        }

        /** The web page of a service tab. */
        public String getTabUrl(int tab) {
            return getUrl("/tab/" + tab);
        }
    }
}
