/*
 * Runs one of two jobs chosen by taskId on whatever thread executes it. With taskId 0 it reports
 * plain success to owner. With any other value it measures the cache directory, formats the size
 * as readable text, and posts that text, wrapped in an InvalidationTask together with owner, to
 * the main thread.
 */
package app.cache;

import app.tasks.InvalidationTask;

import com.bumptech.glide.ResultCallback;
import com.bumptech.glide.FileHelper;
import com.ixtevex.android.tv.App;

import java.text.DecimalFormat;

import app.files.FileUtil;

public final class CacheTask implements Runnable {
    public final int taskId;
    public final ResultCallback owner;

    @Override
    public final void run() {
        // taskId 0 only calls owner.onSuccess(). Any other value measures the cache folder and posts the
        // size text to the main thread.
        switch (this.taskId) {
            case 0:
                this.owner.onSuccess();
                return;
            default:
                long cacheSize = FileUtil.getSize(FileHelper.getCacheDir());
                String sizeAsString;
                // Sizes of zero or below skip the logarithm, which is undefined at zero.
                if (cacheSize <= 0) {
                    sizeAsString = "0 KB";
                } else {
                    final String[] units = new String[]{"bytes", "KB", "MB", "GB", "TB"};
                    // digitGroups is the whole part of log base 1024 of the size. For 1536 bytes
                    // it is 1, so 1536 / 1024 = 1.5 gives "1.5 KB".
                    int digitGroups = (int) (Math.log10(cacheSize) / Math.log10(1024));
                    // The pattern groups thousands and keeps at most one decimal, so 1023 bytes
                    // prints as "1,023 bytes".
                    sizeAsString = new DecimalFormat("#,##0.#").format(cacheSize / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
                }
                App.postToMainThread(new InvalidationTask(this.owner, sizeAsString, 28));
                return;
        }
    }

    public CacheTask(ResultCallback owner, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
    }
}
