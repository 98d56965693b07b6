/*
 * Drives the event sample stream through its read cycle. The first read hands out the format, and
 * each later read encodes one event into the buffer at that event's time. A seek or a reset with a
 * refreshed event stream moves the read position. Whether the stream may still grow decides if
 * running out of events means waiting or end of stream.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.media3.exoplayer.FormatHolder;

import androidx.media3.decoder.DecoderInputBuffer;
import app.codec.EventMessage;
import androidx.media3.exoplayer.dash.manifest.EventStream;
import androidx.media3.common.Format;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SampleStreamTest {
    private static EventMessage event(long id) {
        // Every event shares scheme "urn:x", value "v", 3000 and one data byte 9, so only the id
        // tells them apart.
        return new EventMessage("urn:x", "v", 3000, id, new byte[] {9});
    }

    @Test
    public void servesFormatThenEncodedEventsAcrossSeekAndManifestRefresh() {
        Format format = new Format();
        EventStream track = new EventStream(new EventMessage[] {event(1), event(2)}, new long[] {1000, 2000});
        SampleStream stream = new SampleStream(track, format, true);
        FormatHolder formatHolder = new FormatHolder();
        DecoderInputBuffer buffer = new DecoderInputBuffer();

        // -5 is C.RESULT_FORMAT_READ; later reads return C.RESULT_BUFFER_READ, -4, with flag 1
        // marking a key frame.
        assertEquals(-5, stream.readData(formatHolder, buffer, 0));
        assertSame(format, formatHolder.format);
        assertEquals(-4, stream.readData(formatHolder, buffer, 0));
        assertEquals(1000, buffer.timeUs);
        assertEquals(1, buffer.flags);
        // The encoding is the scheme and the value, each ended by a zero byte (8 bytes here), then
        // 3000 and the id as longs, then the message data.
        ByteBuffer data = (ByteBuffer) buffer.data.flip();
        byte[] strings = new byte[8];
        data.get(strings);
        assertEquals("urn:x\0v\0", new String(strings, StandardCharsets.UTF_8));
        assertEquals(3000, data.getLong());
        assertEquals(1, data.getLong());
        assertEquals(9, data.get());
        assertEquals(0, data.remaining());

        stream.seekToUs(2500);
        // No event lies at or after 2500 and the stream was created appendable, so the read gives
        // C.RESULT_NOTHING_READ (-3) instead of ending.
        assertEquals(-3, stream.readData(formatHolder, new DecoderInputBuffer(), 0));

        // The refreshed manifest has an event after the seek position, and no more will come.
        EventStream refreshed = new EventStream(new EventMessage[] {event(1), event(2), event(3)}, new long[] {1000, 2000, 3000});
        // Reading resumes after the seek position, at 3000, not from the event at 1000.
        stream.reset(refreshed, false);
        DecoderInputBuffer next = new DecoderInputBuffer();
        assertEquals(-4, stream.readData(formatHolder, next, 0));
        assertEquals(3000, next.timeUs);
        DecoderInputBuffer end = new DecoderInputBuffer();
        // With false passed to reset, running out of events now gives the end-of-stream flag 4 on
        // the buffer.
        assertEquals(-4, stream.readData(formatHolder, end, 0));
        assertEquals(4, end.flags);
    }
}
