// Stand-in for media3's TrackOutput (not on Maven Central).
package media.extractor;

import media.util.ByteBuffer;

/** Receives the samples of one track: sampleData adds bytes, sampleMetadata ends the sample they make. */
public interface TrackOutput {
    /** Takes length bytes of data from its start on. */
    void sampleData(ByteBuffer data, int length);

    /** Ends the sample of the last size bytes, offset bytes before the end of the data given; flags 1 = key frame. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
