// Stand-in for media3's SubtitleInputBuffer (not on Maven Central).
package androidx.media3.extractor.text;

/** Subtitle input: its time and flags (4 end of stream, 0x80000000 decode only). */
public class SubtitleInputBuffer {
    public long timeUs;
    public int flags;

    public final boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Decode-only inputs are not to be shown. */
    public final boolean isDecodeOnly() {
        return getFlag(0x80000000);
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
    }
}
