// Stands in for media3's CuesWithTiming: cues with start and end time in microseconds.
package androidx.media3.extractor.text;

public final class CuesWithTiming {
    /** The cues. */
    public final com.google.common.collect.ImmutableList cues;
    /** Start time. */
    public final long startTimeUs;
    /** End time; -9223372036854775807 when unset. */
    public final long endTimeUs;

    /**
     * media3's constructor takes a duration, not an end time.
     */
    public CuesWithTiming(com.google.common.collect.ImmutableList cues, long startUs, long endUs) {
        this.cues = cues;
        this.startTimeUs = startUs;
        this.endTimeUs = endUs;
    }
}
