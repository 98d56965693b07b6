// Stand-in for media3's SubtitleOutputBuffer (not on Maven Central).
package app.text;

/** Subtitle output: the cue timeline decoded for a time, or flag 4 at the end of the stream. */
public abstract class TextOutputBuffer {
    public int flags;
    public long timeUs;
    public CueTimeline timeline;
    public long subsampleOffsetUs;

    /** Hands the buffer back to its decoder. */
    public abstract void release();

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final void setContent(long timeUs, CueTimeline timeline, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.timeline = timeline;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
        timeline = null;
        subsampleOffsetUs = 0;
    }
}
