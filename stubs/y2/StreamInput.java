// Stand-in for media3's DefaultExtractorInput (minified name): an extractor input over a stream.
package y2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class StreamInput implements Input {
    public final InputStream stream;

    public StreamInput(InputStream stream) {
        this.stream = stream;
    }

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
