// Stands in for media3's CuesResolver (minified l7.p_2): keeps timed cues and answers which hold at a time.
package l7;

public interface p_2 {
    /** Adds cues with their timing; true when they are the cues shown at time. */
    boolean l(u3.b_2 cues, long time);

    /** The cues shown at time. */
    com.google.common.collect.ImmutableList r(long time);

    /** Drops cues before time. */
    void B(long time);

    /** The next time after time at which the shown cues change. */
    long j(long time);

    /** The last time at or before time at which the shown cues changed. */
    long y(long time);

    void clear();
}
