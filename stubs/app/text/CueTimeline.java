// Stand-in for media3's Subtitle interface (not on Maven Central).
package app.text;

import app.cue.Cue;

import java.util.List;

/** Cues that change at a list of event times. */
public interface CueTimeline {
    int getEventCount();

    int getNextEventIndex(long positionUs);

    long getEventTime(int index);

    List<Cue> getCues(long positionUs);
}
