// Stand-in for media3's SequenceableLoader (not on Maven Central).
package media.stream;

import media.player.LoadingInfo;

/** A loader that loads in steps when asked to. */
public interface SequenceableLoader {
    boolean continueLoading(LoadingInfo loadingInfo);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
