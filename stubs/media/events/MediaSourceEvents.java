// Stand-in for media3's AdsMediaSource prepare-error path (not on Maven Central): the holder DeferredMediaPeriod reads.
package media.events;

import media.stream.MediaSource;

/** Period events of a media source; the period id stands for "no period". */
public final class MediaSourceEvents {
    public static MediaSource.MediaPeriodId dummyPeriodId = new MediaSource.MediaPeriodId(new Object());

    private MediaSourceEvents() {
    }

    /** Passes a period's prepare events on to its source. */
    public interface Forwarder {
    }
}
