// Stand-in for media3's DataSpec (not on Maven Central).
package androidx.media3.datasource;

import android.net.Uri;

import java.util.Map;

/** What a data source is asked to read: where, which bytes, how, and under which cache key. */
public final class DataSpec {
    public final Uri uri;
    public final long uriPositionOffset;
    public final int httpMethod;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;
    public final Object customData;

    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, byte[] httpBody,
            Map<String, String> httpRequestHeaders, long position, long length, String key, int flags,
            Object customData) {
        // No checks here; media3 rejects negative positions and lengths neither positive nor
        // unset.
        this.uri = uri;
        this.uriPositionOffset = uriPositionOffset;
        this.httpMethod = httpMethod;
        this.httpBody = httpBody;
        this.httpRequestHeaders = httpRequestHeaders;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
        this.customData = customData;
    }
}
