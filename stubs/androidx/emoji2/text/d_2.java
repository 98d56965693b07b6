// Stand-in for the anonymous loader callback in androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (AAR only;
// an anonymous class has no source name, so R8's d_2 is kept): hands the result on, then stops the loader's executor.
package androidx.emoji2.text;

import java.nio.ByteBuffer;
import java.util.concurrent.ThreadPoolExecutor;

public class d_2 extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public d_2(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onLoaded(ByteBuffer font) {
        try {
            callback.onLoaded(font);
        } finally {
            executor.shutdown();
        }
    }
}
