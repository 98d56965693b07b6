// Stand-in for media3's ExtractorInput (minified name): the source an extractor reads from.
package y2;

import java.io.IOException;

public interface Input {
    /**
     * Reads exactly length bytes into target at offset. Returns false only when allowEndOfInput is set and the input
     * ends before the first byte; an end anywhere else throws EOFException.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
