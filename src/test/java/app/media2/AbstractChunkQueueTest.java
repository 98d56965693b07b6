/*
 * Exercises the shared caption decoding queue through a minimal subclass. Inputs are taken from
 * the queue and handed back to it. Each dequeueOutputBuffer call decodes the earliest input whose
 * time is at or before the position set by setPosition. The subclass records which input times
 * reach processInput and turns each into a timeline of one fixed cue list, so the test can see
 * ordering, skipped inputs, end-of-stream handling and output recycling.
 */
package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.cue.Cue;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractChunkQueueTest {
    /** A caption decoder as Cea608/708 would be: each input makes the cues new. */
    private static final class CaptionDecoder extends AbstractChunkQueue {
        /**
         * Times of the inputs passed to processInput, in the order the queue hands them over.
         */
        final List<Long> decodedTimes = new ArrayList<>();
        final List<Cue> cues = Collections.singletonList(new Cue());

        @Override
        public void processInput(SubtitleInputBuffer inputBuffer) {
            decodedTimes.add(inputBuffer.timeUs);
        }

        @Override
        public Subtitle createOutput() {
            return new StaticCueTimeline(cues);
        }

        @Override
        public boolean canDecodeNow() {
            return true;
        }
    }

    /**
     * Fills one buffer taken from the decoder and queues it; the flags decide how the queue treats
     * it.
     */
    private static void queue(CaptionDecoder decoder, long time, int flags) {
        SubtitleInputBuffer input = (SubtitleInputBuffer) decoder.dequeueInputBuffer();
        input.timeUs = time;
        input.flags = flags;
        decoder.queueInputBuffer(input);
    }

    @Test
    public void decodesDueInputsInTimeOrderWithEndOfStreamLast() {
        CaptionDecoder decoder = new CaptionDecoder();
        queue(decoder, 300, 0);
        queue(decoder, 100, 0);
        queue(decoder, 0, 4);
        // Queued out of time order, with end of stream at time 0 and the 0x80000000 flag on 50:
        // the queue sorts by time, yet holds end of stream back and never decodes the flagged
        // input.
        queue(decoder, 50, 0x80000000);

        decoder.setPosition(200);
        SubtitleOutputBuffer first = decoder.dequeueOutputBuffer();
        assertEquals(100, first.timeUs);
        assertEquals(Long.MAX_VALUE, first.subsampleOffsetUs);
        Subtitle subtitle = first.subtitle;
        // The timeline has one event, at time 0. From 0 on it shows the cues, before 0 it shows
        // nothing, and after 0 there is no next event (-1).
        assertEquals(decoder.cues, subtitle.getCues(0));
        assertTrue(subtitle.getCues(-1).isEmpty());
        assertEquals(0, subtitle.getNextEventTimeIndex(-1));
        assertEquals(-1, subtitle.getNextEventTimeIndex(0));
        // The input at 300 is past the position 200, so nothing more is due.
        assertNull(decoder.dequeueOutputBuffer());
        first.release();
        // Releasing the output hands it back to the decoder's free list, bringing that list to
        // two.
        assertEquals(2, decoder.freeOutputs.size());

        decoder.setPosition(400);
        assertEquals(300, decoder.dequeueOutputBuffer().timeUs);
        // End of stream comes out only after every due input, even though its own time was 0.
        assertEquals(4, decoder.dequeueOutputBuffer().flags);
        // The input at 50 never reached processInput.
        assertEquals(java.util.Arrays.asList(100L, 300L), decoder.decodedTimes);
    }
}
