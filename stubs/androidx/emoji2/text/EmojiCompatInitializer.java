// Stand-in for androidx.emoji2's EmojiCompatInitializer (AAR only): its background loader of the default emoji font.
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.task.TaskRunnable;

public class EmojiCompatInitializer {

    /** Loads the default emoji font config on a background thread of its own. */
    public static class BackgroundDefaultLoader implements EmojiCompat.MetadataRepoLoader {
        public final Context mContext;

        public BackgroundDefaultLoader(Context context) {
            this.mContext = context.getApplicationContext();
        }

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            // No named background-priority thread factory, which androidx's executor has.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
            executor.allowCoreThreadTimeOut(true);
            executor.execute(new TaskRunnable(this, callback, executor, 0));
        }
    }
}
