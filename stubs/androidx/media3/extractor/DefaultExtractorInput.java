// Stand-in for media3's DefaultExtractorInput (not on Maven Central): an extractor input, here over a stream.
package androidx.media3.extractor;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class DefaultExtractorInput implements ExtractorInput {
    public final InputStream stream;

    public DefaultExtractorInput(InputStream stream) {
        this.stream = stream;
    }

    /**
     * No position tracking or peek buffer, unlike media3's, which reads a DataReader.
     */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int read = 0;
        while (read < length) {
            int n = stream.read(target, offset + read, length - read);
            if (n == -1) {
                if (allowEndOfInput && read == 0) return false;
                throw new EOFException();
            }
            read += n;
        }
        return true;
    }
}
