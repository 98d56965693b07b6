/*
 * Checks that IcyMetadataSource separates in-band ICY metadata from the audio of an upstream
 * DataSource, with a metadata interval of 2 audio bytes, each followed by a length byte counting
 * 16-byte units of metadata. The test builds such a stream in memory, serves it through a proxied
 * DataSource, and drains the source until it returns -1. The audio must come out joined. Each
 * non-empty metadata block must reach the loadable's TrackOutput as one sample, checked by time,
 * flags, size and text.
 */
package media.stream;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import media.datasource.DataSource;
import media.extractor.TrackOutput;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IcyMetadataSourceTest {
    /**
     * Lays out one block: the unit count, the text, then zero padding. For "StreamTitle='One';"
     * (18 bytes) and 2 units that gives 1 + 32 = 33 bytes, and the text must fit in units * 16.
     */
    private static byte[] block(String text, int units) {
        byte[] block = new byte[1 + units * 16];
        block[0] = (byte) units;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(bytes, 0, block, 1, bytes.length);
        return block;
    }

    @Test
    public void passesAudioThroughAndWritesEachMetadataBlockAsOneSample() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write("ab".getBytes(StandardCharsets.UTF_8));
        stream.write(block("StreamTitle='One';", 2));
        stream.write("cd".getBytes(StandardCharsets.UTF_8));
        // A zero length byte: an empty block between "cd" and "ef", which the expected samples
        // show yields nothing.
        stream.write(0);
        stream.write("ef".getBytes(StandardCharsets.UTF_8));
        stream.write(block("StreamTitle='Two';", 2));
        stream.write("gh".getBytes(StandardCharsets.UTF_8));
        // Announces 1 unit (16 bytes) but the stream ends after 2 of them; the expected output
        // shows this block is dropped and reading still ends with -1.
        stream.write(new byte[] {1, 'x', 'y'});
        ByteArrayInputStream input = new ByteArrayInputStream(stream.toByteArray());
        // The server hands out at most 5 bytes per read.
        DataSource upstream = (DataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DataSource.class}, (proxy, method, args) -> input.read(
                        (byte[]) args[0], (Integer) args[1], Math.min(5, (Integer) args[2])));
        List<String> samples = new ArrayList<>();
        TrackOutput output = new TrackOutput() {
            String data;

            @Override
            public void sampleData(ParsableByteArray buffer, int length) {
                data = new String(buffer.getData(), buffer.getPosition(), length, StandardCharsets.UTF_8);
            }

            @Override
            public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
                // Pairs each sample with the text captured by the sampleData call before it; the
                // size 18 is the text alone, without the zero padding of the 32-byte block.
                samples.add(timeUs + " " + flags + " " + size + " " + data);
            }
        };
        ProgressiveMediaPeriod host = new ProgressiveMediaPeriod();
        ProgressiveMediaPeriod.ExtractingLoadable load = new ProgressiveMediaPeriod.ExtractingLoadable(host, output, 500);
        IcyMetadataSource source = new IcyMetadataSource(upstream, 2, load);

        StringBuilder audio = new StringBuilder();
        byte[] buffer = new byte[100];
        int read;
        while ((read = source.read(buffer, 0, buffer.length)) != -1) {
            audio.append(new String(buffer, 0, read, StandardCharsets.UTF_8));
            // Set after every read, so the later block can be stamped 9000, while the expected
            // first sample keeps the loadable's seek time 500.
            host.largestQueuedTimestampUs = 9000;
        }

        assertEquals("abcdefgh", audio.toString());
        assertEquals(List.of("500 1 18 StreamTitle='One';", "9000 1 18 StreamTitle='Two';"), samples);
    }
}
