// Stand-in for media3's SubtitleOutputBuffer (not on Maven Central).
package androidx.media3.extractor.text;

/** Subtitle output: the subtitle decoded for a time, or flag 4 at the end of the stream. */
public abstract class SubtitleOutputBuffer {
    public int flags;
    public long timeUs;
    public Subtitle subtitle;
    public long subsampleOffsetUs;

    /** Hands the buffer back to its decoder. */
    public abstract void release();

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final void setContent(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        // The offset is stored exactly as given; media3's setContent replaces
        // Format.OFFSET_SAMPLE_RELATIVE with timeUs here, and this stub does not.
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
        subtitle = null;
        subsampleOffsetUs = 0;
    }
}
