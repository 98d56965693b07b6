/*
 * Wraps an upstream DataSource whose stream interleaves data with metadata blocks every
 * metadataInterval bytes, and hides those blocks from callers of read. read counts
 * bytesUntilMetadata down and, when it reaches zero, consumes one length byte and the block that
 * follows it. It trims the block's zero padding and writes what remains as a sample to the
 * listener's icy track output. open and close throw UnsupportedOperationException, while getUri,
 * getResponseHeaders and addTransferListener are forwarded to upstream.
 */
package media.stream;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.media3.common.util.Assertions;
import media.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import media.datasource.TransferListener;
import media.extractor.TrackOutput;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod;

public final class IcyMetadataSource implements DataSource {
    public final DataSource upstream;

    /**
     * Number of stream bytes between metadata blocks; the constructor rejects zero or negative
     * values.
     */
    public final int metadataInterval;

    public final IcyMetadataSource.Listener listener;

    /**
     * Reused one-byte buffer that receives the metadata length byte.
     */
    public final byte[] singleByteBuffer = new byte[1];

    /**
     * Stream bytes left before the next block. It starts at metadataInterval and reaches 0 exactly
     * at a block boundary, because each read is capped at it.
     */
    public int bytesUntilMetadata;

    public IcyMetadataSource(DataSource dataSource, int metadataInterval, IcyMetadataSource.Listener listener) {
        Assertions.checkArgument(metadataInterval > 0);
        this.upstream = dataSource;
        this.metadataInterval = metadataInterval;
        this.listener = listener;
        this.bytesUntilMetadata = metadataInterval;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        Objects.requireNonNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw (new UnsupportedOperationException());
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        boolean metadataRead;
        ProgressiveMediaPeriod.ExtractingLoadable loadable;
        if (this.bytesUntilMetadata == 0) {
            byte[] metadata;
            readMetadata:
            {
                if (this.upstream.read(this.singleByteBuffer, 0, 1) != -1) {
                    // The length byte is read unsigned and counts 16-byte units, so 0x02 gives 32
                    // bytes and 0xFF gives 4080. A zero byte means an empty block, which still
                    // resets the countdown.
                    int metadataLength = (this.singleByteBuffer[0] & 255) * 16;
                    metadataRead = true;
                    if (metadataLength != 0) {
                        metadata = new byte[metadataLength];
                        int remaining = metadataLength;
                        int chunkRead;

                        for (; remaining > 0; remaining -= chunkRead) {
                            // upstream may return fewer bytes than asked, so the loop fills from
                            // metadata.length - remaining until the block is full; -1 before that
                            // makes read return -1.
                            chunkRead = this.upstream.read(metadata, metadata.length - remaining, remaining);
                            if (chunkRead == -1) {
                                metadataRead = false;
                                break;
                            }
                        }

                        if (!metadataRead) {
                            break readMetadata;
                        }

                        // drop trailing zero bytes
                        while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
                            --metadataLength;
                        }

                        // A block made only of zero padding writes no sample.
                        if (metadataLength > 0) {
                            // listener must be a ProgressiveMediaPeriod.ExtractingLoadable, or
                            // this cast throws ClassCastException.
                            loadable = (ProgressiveMediaPeriod.ExtractingLoadable) IcyMetadataSource.this.listener;
                            ParsableByteArray parsableMetadata = new ParsableByteArray(metadata, metadataLength);
                            long lastSampleTimeUs;
                            // Before the first sample the last seen timestamp is used. After it,
                            // the later of that timestamp and the period's largest queued timestamp is used.
                            if (!loadable.seenIcyMetadata) {
                                lastSampleTimeUs = loadable.seekTimeUs;
                            } else {
                                ProgressiveMediaPeriod mediaPeriod = loadable.host;
                                Map<String, String> metadataHeaders = ProgressiveMediaPeriod.ICY_METADATA_HEADERS;
                                lastSampleTimeUs = Math.max(mediaPeriod.getLargestQueuedTimestampUs(true), loadable.seekTimeUs);
                            }

                            // The ParsableByteArray was given limit metadataLength, so sampleSize
                            // is the trimmed length.
                            int sampleSize = parsableMetadata.limit() - parsableMetadata.getPosition();
                            TrackOutput trackOutput = loadable.icyTrackOutput;
                            Objects.requireNonNull(trackOutput);
                            trackOutput.sampleData(parsableMetadata, sampleSize);
                            // Writes one sample with flag value 1 at lastSampleTimeUs, with offset
                            // 0 and no crypto data.
                            trackOutput.sampleMetadata(lastSampleTimeUs, 1, sampleSize, 0, null);
                            loadable.seenIcyMetadata = true;
                        }
                    }
                    break readMetadata;
                }

                metadataRead = false;
            }

            if (!metadataRead) {
                // Reports end of input if the length byte or the full block could not be read,
                // leaving the countdown at 0.
                return -1;
            }

            this.bytesUntilMetadata = this.metadataInterval;
        }

        // Capping the read at bytesUntilMetadata keeps metadata out of buffer: with 100 bytes
        // left, a 4096-byte request reads at most 100.
        int bytesRead = this.upstream.read(buffer, offset, Math.min(this.bytesUntilMetadata, length));
        if (bytesRead != -1) {
            // On -1 the countdown is left unchanged.
            this.bytesUntilMetadata -= bytesRead;
        }

        return bytesRead;
    }

    public interface Listener {
    }
}
