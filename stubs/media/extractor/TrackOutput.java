// Stand-in for media3's TrackOutput (not on Maven Central).
package media.extractor;

import androidx.media3.common.util.ParsableByteArray;

/** Receives the samples of one track: sampleData adds bytes, sampleMetadata ends the sample they make. */
public interface TrackOutput {
    /** Takes length bytes of data from its position on. */
    void sampleData(ParsableByteArray data, int length);

    /** Ends the sample of the last size bytes, offset bytes before the end of the data given; flags 1 = key frame. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
