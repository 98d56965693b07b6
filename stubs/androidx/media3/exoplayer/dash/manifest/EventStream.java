// Stand-in for media3's DASH EventStream (not on Maven Central).
package androidx.media3.exoplayer.dash.manifest;

import app.codec.EventMessage;

/** The events of a DASH event stream and their presentation times. */
public final class EventStream {
    public final EventMessage[] events;
    public final long[] presentationTimesUs;

    /**
     * Lacks media3's schemeIdUri, value and timescale fields.
     */
    public EventStream(EventMessage[] events, long[] presentationTimesUs) {
        this.events = events;
        this.presentationTimesUs = presentationTimesUs;
    }
}
