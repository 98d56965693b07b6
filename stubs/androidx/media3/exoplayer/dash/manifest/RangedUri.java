// Stand-in for media3's DASH RangedUri (not on Maven Central).
package androidx.media3.exoplayer.dash.manifest;

import android.net.Uri;

import java.net.URI;

/** A byte range of a URI reference: start offset and length (-1 for the rest of the resource). */
public final class RangedUri {
    public final long start;
    public final long length;
    private final String referenceUri;

    public RangedUri(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }

    /** The reference resolved against base; an empty reference is the base itself. */
    public Uri resolveUri(String base) {
        if (referenceUri.isEmpty()) return Uri.parse(base);
        // URI.create throws on unescaped spaces; media3 resolves such strings without throwing.
        return Uri.parse(URI.create(base).resolve(referenceUri).toString());
    }
}
