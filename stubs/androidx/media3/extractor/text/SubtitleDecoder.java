// Stand-in for media3's SubtitleDecoder (not on Maven Central).
package androidx.media3.extractor.text;

/** A subtitle decoder: inputs are dequeued, filled and queued; outputs come out as they are due. */
public interface SubtitleDecoder {
    void release();

    void setPosition(long positionUs);

    /**
     * Inputs are Object here, not SubtitleInputBuffer.
     */
    Object dequeueInputBuffer();

    void queueInputBuffer(Object inputBuffer);

    void flush();

    SubtitleOutputBuffer dequeueOutputBuffer();
}
