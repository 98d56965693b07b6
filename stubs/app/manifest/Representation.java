// Stand-in for media3's DASH Representation (not on Maven Central): its cache key and base URLs.
package app.manifest;

import androidx.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.List;

/** One representation of a DASH adaptation set. */
public class Representation {
    public final List<BaseUrl> baseUrls;
    public final String cacheKey;

    public Representation(List<BaseUrl> baseUrls, String cacheKey) {
        this.baseUrls = baseUrls;
        this.cacheKey = cacheKey;
    }

    /** The cache key of the representation, or null when it has none. */
    public String getCacheKey() {
        return cacheKey;
    }
}
