/*
 * Serves a fixed list of timed events as a media3 SampleStream. readData hands out the format
 * first, then encodes the event at readIndex with MessageEncoder and stamps it with the matching
 * time. readIndex is the one cursor, moved by readData, skipData and seekToUs. reset swaps in a
 * new EventStream and places the cursor again from the last seek or last read time.
 */
package app.media;

import androidx.media3.exoplayer.FormatHolder;

import androidx.media3.decoder.DecoderInputBuffer;
import app.codec.MessageEncoder;
import androidx.media3.exoplayer.dash.manifest.EventStream;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;

/**
 * Hands out the format once, then one encoded sample per entry of the
 * track's sample times.
 */
public final class SampleStream implements androidx.media3.exoplayer.source.SampleStream {
    public final Format format;
    public EventStream manifest;
    public final MessageEncoder buffer = new MessageEncoder(2);
    public long lastSeekTimeUs = -9223372036854775807L; // unset
    public boolean dataSourcePrepared;
    /**
     * Indexes match manifest.events, and the times are searched in order by binarySearchCeil.
     */
    public long[] sampleTimesUs;
    public int readIndex;
    public boolean formatSent; // whether the format has been provided to the caller

    public SampleStream(EventStream manifest, Format format, boolean preload) {
        this.format = format;
        this.manifest = manifest;
        this.sampleTimesUs = manifest.presentationTimesUs;
        reset(manifest, preload);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int skipData(long positionUs) {
        // The search finds the first sample at or after positionUs, and max stops the cursor from
        // moving back. With times {0, 100, 200}, readIndex 1 and position 150, the new index is 2
        // and one sample is skipped.
        int newIndex = Math.max(this.readIndex, Util.binarySearchCeil(this.sampleTimesUs, positionUs, true));
        int skipped = newIndex - this.readIndex;
        this.readIndex = newIndex;
        return skipped;
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        boolean atEnd = this.readIndex == this.sampleTimesUs.length;
        // No samples are left and dataSourcePrepared is false, so an end-of-stream buffer (flag 4)
        // is reported as a buffer read (-4).
        if (atEnd && !this.dataSourcePrepared) {
            buffer.flags = 4;
            return -4;
        } else if ((flags & 2) != 0 || !this.formatSent) {
            formatHolder.format = this.format;
            this.formatSent = true;
            return -5;
        } else if (atEnd) {
            return -3;
        } else {
            int sampleIndex = this.readIndex;
            boolean peek = (flags & 1) != 0;
            // Read flag 1 is a peek: the buffer is filled but readIndex stays, so the next read
            // returns the same sample.
            if (!peek) {
                this.readIndex++;
            }
            boolean onlyReadKeyframeMetadata = (flags & 4) != 0;
            // Read flag 4 leaves out the sample bytes; only the time and the key-frame flag (1)
            // are set.
            if (!onlyReadKeyframeMetadata) {
                byte[] rawData = this.buffer.encode(this.manifest.events[sampleIndex]);
                buffer.ensureSpaceForWrite(rawData.length);
                buffer.data.put(rawData);
            }
            buffer.timeUs = this.sampleTimesUs[sampleIndex];
            buffer.flags = 1;
            return -4;
        }
    }

    public void seekToUs(long positionUs) {
        this.readIndex = Util.binarySearchCeil(this.sampleTimesUs, positionUs, true);
        // lastSeekTimeUs is kept only when a seek on a prepared stream lands past the last sample,
        // so reset can repeat that seek against the new times.
        boolean seekedToEnd = this.dataSourcePrepared && this.readIndex == this.sampleTimesUs.length;
        this.lastSeekTimeUs = seekedToEnd ? positionUs : -9223372036854775807L;
    }

    public void reset(EventStream updatedManifest, boolean updatedDataSourcePrepared) {
        // Taken from the old times before they are replaced; -9223372036854775807L means nothing
        // has been read yet.
        long lastReadTimeUs = this.readIndex == 0 ? -9223372036854775807L : this.sampleTimesUs[this.readIndex - 1];
        this.dataSourcePrepared = updatedDataSourcePrepared;
        this.manifest = updatedManifest;
        this.sampleTimesUs = updatedManifest.presentationTimesUs;
        if (this.lastSeekTimeUs != -9223372036854775807L) {
            seekToUs(this.lastSeekTimeUs);
        } else if (lastReadTimeUs != -9223372036854775807L) {
            // inclusive false puts the cursor after the sample at lastReadTimeUs, so already-read
            // events are not delivered again.
            this.readIndex = Util.binarySearchCeil(this.sampleTimesUs, lastReadTimeUs, false);
        }
    }
}
