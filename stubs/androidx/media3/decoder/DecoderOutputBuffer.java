// Stand-in for media3's DecoderOutputBuffer (not on Maven Central): only its Owner interface is used.
package androidx.media3.decoder;

/** A decoder output. */
public abstract class DecoderOutputBuffer {
    /** Takes back output buffers once they are released. */
    public interface Owner<T> {
    }
}
