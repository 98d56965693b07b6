// Stands in for media3's CuesResolver: keeps timed cues and answers which hold at a time.
package androidx.media3.exoplayer.text;

import androidx.media3.extractor.text.CuesWithTiming;

public interface CuesResolver {
    /** Adds cues with their timing; true when they are the cues shown at time. */
    boolean addCues(CuesWithTiming cues, long time);

    /** The cues shown at time. */
    com.google.common.collect.ImmutableList getCuesAtTimeUs(long time);

    /** Drops cues before time. */
    void discardCuesBeforeTimeUs(long time);

    /** The next time after time at which the shown cues change. */
    long getNextCueChangeTimeUs(long time);

    /** The last time at or before time at which the shown cues changed. */
    long getPreviousCueChangeTimeUs(long time);

    void clear();
}
