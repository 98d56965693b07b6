// Stand-in for media3's ProgressiveMediaPeriod (not on Maven Central): what its ICY-reading loadable holds.
package androidx.media3.exoplayer.source;

import java.util.Collections;
import java.util.Map;

import media.extractor.TrackOutput;
import media.stream.IcyMetadataSource;

/** A progressive period that extracts samples from a loaded stream. */
public class ProgressiveMediaPeriod {
    /** The request header that asks the server for ICY metadata. */
    public static final Map<String, String> ICY_METADATA_HEADERS = Collections.singletonMap("Icy-MetaData", "1");

    /** Largest sample time queued so far, Long.MIN_VALUE while none is. */
    public long largestQueuedTimestampUs = Long.MIN_VALUE;

    public long getLargestQueuedTimestampUs(boolean includeDisabledTracks) {
        // Returns the field as set and ignores the flag; media3 computes it from its sample
        // queues.
        return largestQueuedTimestampUs;
    }

    /** A load of the period; it receives the ICY metadata blocks. */
    public static class ExtractingLoadable implements IcyMetadataSource.Listener {
        public final ProgressiveMediaPeriod host;
        public final TrackOutput icyTrackOutput;
        public long seekTimeUs;
        public boolean seenIcyMetadata;

        public ExtractingLoadable(ProgressiveMediaPeriod host, TrackOutput icyTrackOutput, long seekTimeUs) {
            this.host = host;
            this.icyTrackOutput = icyTrackOutput;
            this.seekTimeUs = seekTimeUs;
        }
    }
}
