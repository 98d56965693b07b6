// Stand-in for media3's Subtitle interface (not on Maven Central).
package androidx.media3.extractor.text;

import app.cue.Cue;

import java.util.List;

/** Cues that change at a list of event times. */
public interface Subtitle {
    int getEventTimeCount();

    int getNextEventTimeIndex(long positionUs);

    long getEventTime(int index);

    List<Cue> getCues(long positionUs);
}
