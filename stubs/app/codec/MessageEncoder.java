// Stand-in for media3's EventMessageEncoder (not on Maven Central), under the merged class the shrinker made of it (id 2).
package app.codec;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Encodes event messages as emsg sample data. */
public final class MessageEncoder {
    public final int id;

    public MessageEncoder(int id) {
        this.id = id;
    }

    /** Scheme and value, each ended by a zero byte, then duration and id (big-endian longs), then the data. */
    public byte[] encode(EventMessage event) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(bytes);
        try {
            output.write(event.schemeIdUri.getBytes(StandardCharsets.UTF_8));
            output.writeByte(0);
            output.write((event.value != null ? event.value : "").getBytes(StandardCharsets.UTF_8));
            output.writeByte(0);
            output.writeLong(event.durationMs);
            output.writeLong(event.id);
            output.write(event.messageData);
            output.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return bytes.toByteArray();
    }
}
