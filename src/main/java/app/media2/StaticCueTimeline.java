package app.media2;

import app.cue.Cue;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.common.util.Assertions;

import java.util.Collections;
import java.util.List;

/**
 * A {@link Subtitle} with a single event at time zero; the given cues apply from then on.
 */
public final class StaticCueTimeline implements Subtitle {

    public final List<Cue> cues;

    public StaticCueTimeline(List<Cue> cues) {

        this.cues = cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long positionUs) {
        // The only event is at 0, so it comes next only for negative positions. -1 means no later
        // event.
        return positionUs < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int periodIndex) {
        // Index 0 is the only one, because getEventTimeCount returns 1.
        Assertions.checkArgument(periodIndex == 0);
        return 0;
    }

    @Override
    public List<Cue> getCues(long positionUs) {
        // Before time 0 the list is empty.
        return positionUs >= 0 ? cues : Collections.emptyList();
    }
}
