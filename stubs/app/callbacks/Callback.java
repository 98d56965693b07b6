// Stand-in for the merged lambda class the shrinker made of media3 method references; id 4 is CeaDecoder::releaseOutputBuffer.
package app.callbacks;

import androidx.media3.decoder.DecoderOutputBuffer;
import app.media2.AbstractChunkQueue;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

/** A callback of owner; id picks which one. */
public final class Callback implements DecoderOutputBuffer.Owner {
    public final Object owner;
    public final int id;

    public Callback(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    /** Id 4: clears the released output buffer and returns it to the owner decoder's pool. */
    public void accept(Object value) {
        if (id == 4) {
            SubtitleOutputBuffer buffer = (SubtitleOutputBuffer) value;
            buffer.clear();
            ((AbstractChunkQueue) owner).freeOutputs.add(buffer);
        }
    }
}
