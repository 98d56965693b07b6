// Stand-in for media3's DASH Representation (not on Maven Central): its cache key and base URLs.
package app.manifest;

import java.util.List;

/** One representation of a DASH adaptation set. */
public class Representation {
    public final List<SourceFormat> sources;
    public final String cacheKey;

    public Representation(List<SourceFormat> sources, String cacheKey) {
        this.sources = sources;
        this.cacheKey = cacheKey;
    }

    /** The cache key of the representation, or null when it has none. */
    public String key() {
        return cacheKey;
    }
}
