// Stand-in for media3's FormatHolder (not on Maven Central).
package androidx.media3.exoplayer;

import androidx.media3.common.Format;

/** Receives the format a sample stream hands out. */
public final class FormatHolder {
    public Format format;
}
