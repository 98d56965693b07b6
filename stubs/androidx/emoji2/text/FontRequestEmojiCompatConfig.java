// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig (AAR only): its loader reading the font from a provider.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FontRequestEmojiCompatConfig {

    /** Reads the emoji font that a font provider serves, on executor mExecutor. */
    public static class FontRequestMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        public final Context context;
        public final String authority;
        public final Object mLock = new Object();
        public Executor mExecutor;

        public FontRequestMetadataLoader(Context context, String authority) {
            this.context = context;
            this.authority = authority;
        }

        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
            Executor executor;
            synchronized (mLock) {
                if (mExecutor == null) mExecutor = Executors.newSingleThreadExecutor();
                executor = mExecutor;
            }
            executor.execute(() -> {
                // Opens one fixed path of the provider directly. androidx instead fetches through
                // FontsContractCompat with a certified FontRequest, retries under its retry
                // policy, and builds a MetadataRepo.
                Uri uri = Uri.parse("content://" + authority + "/emojicompat-emoji-font");
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in == null) throw new RuntimeException("fetchFonts failed: " + uri);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                    callback.onLoaded(ByteBuffer.wrap(out.toByteArray()));
                } catch (Throwable throwable) {
                    callback.onFailed(throwable);
                }
            });
        }
    }
}
