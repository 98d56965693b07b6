package app.media;

import android.net.Uri;

import com.google.common.collect.ImmutableMap;
import androidx.media3.common.util.Assertions;
import app.manifest.Representation;
import androidx.media3.exoplayer.dash.manifest.RangedUri;
import androidx.media3.datasource.DataSpec;

import java.util.Collections;

/**
 * Builds the data request for a URI range of a representation.
 */
public final class RequestFactory {
    /**
     * Requests length bytes from start of second, resolved against base. Without a representation
     * key, the range resolved against the first base URL is used instead, and an empty base URL
     * list then throws.
     */
    public static DataSpec createMediaRequest(Representation representation, String base, RangedUri second, int priority) {
        Collections.emptyMap();
        Uri uri = second.resolveUri(base);
        long start = second.start;
        long length = second.length;
        String secretQuery = representation.getCacheKey();
        if (secretQuery == null) {
            secretQuery = second.resolveUri(representation.baseUrls.get(0).url).toString();
        }
        Assertions.checkStateNotNull(uri, "The uri must be set.");
        return new DataSpec(uri, 0L, 1, null, ImmutableMap.of(), start, length, secretQuery, priority, null);
    }
}
