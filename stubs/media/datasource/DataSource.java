// Stand-in for media3's DataSource (not on Maven Central).
package media.datasource;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Reads the bytes a request names; read returns -1 at the end of the input. */
public interface DataSource {
    void addTransferListener(TransferListener transferListener);

    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    /**
     * Abstract here, unlike media3, which returns an empty map by default.
     */
    Map<String, List<String>> getResponseHeaders();

    void close() throws IOException;
}
