package app.media;

import android.net.Uri;

import com.google.common.collect.ImmutableMap;
import androidx.media3.common.util.Assertions;
import app.manifest.Representation;
import app.manifest.UriRange;
import androidx.media3.datasource.DataSpec;

import java.util.Collections;

/**
 * Builds the data request for a URI range of a representation.
 */
public final class RequestFactory {
    /**
     * Requests the range start..end of second, resolved against base. Without a representation
     * key, the range resolved against the first source URL is used instead, and an empty sources
     * list then throws.
     */
    public static DataSpec createMediaRequest(Representation representation, String base, UriRange second, int priority) {
        Collections.emptyMap();
        Uri uri = second.resolve(base);
        long start = second.start;
        long end = second.end;
        String secretQuery = representation.key();
        if (secretQuery == null) {
            secretQuery = second.resolve(representation.sources.get(0).url).toString();
        }
        Assertions.checkStateNotNull(uri, "The uri must be set.");
        return new DataSpec(uri, 0L, 1, null, ImmutableMap.of(), start, end, secretQuery, priority, null);
    }
}
