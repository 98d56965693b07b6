// Stand-in for media3's DASH EventStream (not on Maven Central).
package app.manifest;

import app.codec.EventMessage;

/** The events of a DASH event stream and their presentation times. */
public final class EventTrack {
    public final EventMessage[] events;
    public final long[] timesUs;

    public EventTrack(EventMessage[] events, long[] timesUs) {
        this.events = events;
        this.timesUs = timesUs;
    }
}
