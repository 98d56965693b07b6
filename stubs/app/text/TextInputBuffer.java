// Stand-in for media3's SubtitleInputBuffer (not on Maven Central).
package app.text;

/** Subtitle input: its time and flags (4 end of stream, 0x80000000 decode only). */
public class TextInputBuffer {
    public long time;
    public int flags;

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Decode-only inputs are not to be shown. */
    public final boolean shouldSkip() {
        return hasFlag(0x80000000);
    }

    public void clear() {
        flags = 0;
        time = 0;
    }
}
