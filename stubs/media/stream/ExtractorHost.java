// Stand-in for media3's ProgressiveMediaPeriod (not on Maven Central): what its ICY track state holds.
package media.stream;

import java.util.Collections;
import java.util.Map;

import media.extractor.TrackOutput;

/** A progressive period that extracts samples from a loaded stream. */
public class ExtractorHost {
    /** The request header that asks the server for ICY metadata. */
    public static Map<String, String> metadata = Collections.singletonMap("Icy-MetaData", "1");

    /** Largest sample time queued so far, Long.MIN_VALUE while none is. */
    public long largestQueuedTimestampUs = Long.MIN_VALUE;

    public long getDurationUs(boolean includeDisabledTracks) {
        return largestQueuedTimestampUs;
    }

    /** A load of the period; it receives the ICY metadata blocks. */
    public static class TrackState implements IcyMetadataSource.Listener {
        public final ExtractorHost host;
        public final TrackOutput trackOutput;
        public long lastTimestampUs;
        public boolean sampleWritten;

        public TrackState(ExtractorHost host, TrackOutput trackOutput, long lastTimestampUs) {
            this.host = host;
            this.trackOutput = trackOutput;
            this.lastTimestampUs = lastTimestampUs;
        }
    }
}
