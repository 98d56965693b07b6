// Stand-in for media3's DecoderInputBuffer (not on Maven Central).
package androidx.media3.decoder;

import java.nio.ByteBuffer;

/** A sample read from a stream: its flags (1 key frame, 4 end of stream), time and data. */
public class DecoderInputBuffer {
    public int flags;
    public ByteBuffer data;
    public long timeUs;

    /** Makes room for length more bytes after the data written so far, keeping that data. */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = ByteBuffer.allocate(length);
            return;
        }
        int required = data.position() + length;
        if (data.capacity() >= required) {
            return;
        }
        // Always grows here; media3 throws when its replacement mode is disabled.
        ByteBuffer larger = ByteBuffer.allocate(required);
        data.flip();
        larger.put(data);
        data = larger;
    }
}
