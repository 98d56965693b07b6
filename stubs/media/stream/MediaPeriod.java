// Stand-in for media3's MediaPeriod (not on Maven Central).
package media.stream;

import java.io.IOException;

import androidx.media3.exoplayer.source.SampleStream;

import media.player.SeekParameters;
import media.trackselection.ExoTrackSelection;

/** One period of a media source: prepared, given track selections, and read from. */
public interface MediaPeriod extends SequenceableLoader {
    void prepare(Callback callback, long positionUs);

    void maybeThrowPrepareError() throws IOException;

    TrackGroupArray getTrackGroups();

    long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long readDiscontinuity();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    /** Told when the period is prepared and when it wants to load more. */
    interface Callback {
        void onPrepared(MediaPeriod mediaPeriod);

        /**
         * Takes any SequenceableLoader, unlike media3, whose callback takes the MediaPeriod
         * itself.
         */
        void onContinueLoadingRequested(SequenceableLoader source);
    }
}
