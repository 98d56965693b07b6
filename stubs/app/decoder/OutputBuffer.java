// Stand-in for media3's DecoderOutputBuffer (not on Maven Central): only its Owner interface is used.
package app.decoder;

/** A decoder output. */
public abstract class OutputBuffer {
    /** Takes back output buffers once they are released. */
    public interface Releaser<T> {
    }
}
