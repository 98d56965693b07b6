// Stand-in for androidx.emoji2's EmojiCompatInitializer (AAR only): its background loader of the default emoji font.
package androidx.emoji2.text;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.task.TaskRunnable;

public class EmojiCompatInitializer {

    /** Loads the default emoji font config on a background thread of its own. */
    public static class b_2 implements c_2.g_2 {
        public final Context a;

        public b_2(Context context) {
            this.a = context.getApplicationContext();
        }

        @Override
        public void a(c_2.h_2 callback) {
            ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
            executor.allowCoreThreadTimeOut(true);
            executor.execute(new TaskRunnable(this, callback, executor, 0));
        }
    }
}
