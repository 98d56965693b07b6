// Stand-in for media3's SampleStream interface (not on Maven Central).
package androidx.media3.exoplayer.source;

import androidx.media3.exoplayer.FormatHolder;

import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;

/**
 * A stream of samples of one track. readData flags: 1 peek, 2 require the format, 4 omit the data.
 * readData results: -3 nothing read, -4 a buffer was read, -5 the format was read.
 */
public interface SampleStream {
    boolean isReady();

    void maybeThrowError() throws IOException;

    int skipData(long positionUs);

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags);
}
