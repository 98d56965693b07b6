// Stands in for media3's CuesWithTiming (minified u3.b_2): cues with start and end time in microseconds.
package u3;

public final class b_2 {
    /** The cues. */
    public final com.google.common.collect.ImmutableList a;
    /** Start time. */
    public final long b;
    /** End time; -9223372036854775807 when unset. */
    public final long d;

    public b_2(com.google.common.collect.ImmutableList cues, long startUs, long endUs) {
        this.a = cues;
        this.b = startUs;
        this.d = endUs;
    }
}
