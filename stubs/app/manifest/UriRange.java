// Stand-in for media3's DASH RangedUri (not on Maven Central).
package app.manifest;

import android.net.Uri;

import java.net.URI;

/** A byte range of a URI reference: start offset and length (-1 for the rest of the resource). */
public final class UriRange {
    public final long start;
    public final long end;
    private final String reference;

    public UriRange(String reference, long start, long end) {
        this.reference = reference;
        this.start = start;
        this.end = end;
    }

    /** The reference resolved against base; an empty reference is the base itself. */
    public Uri resolve(String base) {
        if (reference.isEmpty()) return Uri.parse(base);
        return Uri.parse(URI.create(base).resolve(reference).toString());
    }
}
