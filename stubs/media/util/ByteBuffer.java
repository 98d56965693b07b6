// Stand-in for media3's ParsableByteArray (not on Maven Central).
package media.util;

/** Bytes to be read from start up to end. */
public final class ByteBuffer {
    public final byte[] data;
    public int start;
    public int end;

    public ByteBuffer(byte[] data, int limit) {
        this.data = data;
        this.end = limit;
    }
}
