// Stand-in for media3's FormatHolder (not on Maven Central).
package androidx.media3.exoplayer;

import app.model.QueryHolder;

/** Receives the format a sample stream hands out. */
public final class FormatHolder {
    public QueryHolder format;
}
