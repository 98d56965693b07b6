// Stand-in for media3's ParsableByteArray (not on Maven Central): a byte array to read parsed data from.
package androidx.media3.common.util;

/** Bytes to be read from position up to limit. */
public final class ParsableByteArray {
    private final byte[] data;
    /**
     * Position stays 0: no read or setPosition methods, unlike media3.
     */
    private int position;
    private int limit;

    public ParsableByteArray(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public byte[] getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public int limit() {
        return limit;
    }
}
