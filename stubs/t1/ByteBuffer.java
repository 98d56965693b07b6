// Stand-in for media3's ParsableByteArray (minified name): a byte array to read parsed data into.
package t1;

public class ByteBuffer {
    public byte[] data;

    public ByteBuffer(int limit) {
        this.data = new byte[limit];
    }
}
