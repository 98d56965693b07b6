/*
 * Downloads a URL into a file on a new thread using HttpFetcher's shared client, and posts
 * progress, completion or failure to a Callback on the main looper. Progress is posted only when
 * the whole percent changes. On any failure the target file is deleted before the error is
 * reported.
 */
package tools;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.HttpFetcher;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a URL to a file on a background thread; progress and the result go to the callback on the main thread. */
public final class Downloader {

    public interface Callback {
        void onProgress(int percent);

        void onDone(File file);

        void onError(String message);
    }

    private final String url;
    private final File target;
    private final Callback callback;
    /**
     * Bound to the main looper, so every callback runs on the main thread, whichever thread
     * created the Downloader.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Downloader(String url, File target, Callback callback) {
        this.url = url;
        this.target = target;
        this.callback = callback;
    }

    public void start() {
        // Each call starts another thread writing to the same target, so call it once per
        // download.
        new Thread(this::download, "Downloader").start();
    }

    private void download() {
        try (Response response = HttpFetcher.client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // Turning a bad status or a missing body into an IOException sends it through the
            // catch below, which deletes the file and reports text such as "HTTP 404".
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the size is unknown; every percent then stays 0, so only
            // one progress event is posted.
            long length = body.contentLength();
            long done = 0;
            int shown = -1;
            File parent = target.getParentFile();
            if (parent != null) {
                // If mkdirs fails, opening the stream below throws and the catch reports that
                // failure.
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Computed in long, so large files don't overflow: 5,000 of 20,000 bytes gives
                    // 25.
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent != shown) {
                        shown = percent;
                        handler.post(() -> callback.onProgress(percent));
                    }
                }
            }
            handler.post(() -> callback.onDone(target));
        } catch (Exception e) {
            // Runs on every failure, so a file already at target is deleted even when the request
            // fails before writing starts.
            target.delete();
            // Falls back to toString for exceptions without a message, so onError never gets null.
            String message = e.getMessage() == null ? e.toString() : e.getMessage();
            handler.post(() -> callback.onError(message));
        }
    }
}
