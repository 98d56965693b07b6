// Stand-in for media3's MediaSource (not on Maven Central): the period calls only.
package media.stream;

import java.io.IOException;

import media.upstream.Allocator;

/** A source of media periods. */
public interface MediaSource {
    MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    void maybeThrowSourceInfoRefreshError() throws IOException;

    /** Names a period of the source. */
    final class MediaPeriodId {
        /**
         * Holds only the uid, unlike media3's id, which also has ad and sequence indexes.
         */
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
