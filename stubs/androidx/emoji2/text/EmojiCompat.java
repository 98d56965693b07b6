// Stand-in for androidx.emoji2's EmojiCompat (AAR only): its config, metadata loader and loader callback types.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public class EmojiCompat {

    /** Loads the emoji metadata and reports to the callback. */
    public interface MetadataRepoLoader {
        void load(MetadataRepoLoaderCallback callback);
    }

    /** Told when the emoji metadata has loaded (onLoaded, here with the font data) or failed (onFailed). */
    public abstract static class MetadataRepoLoaderCallback {
        public abstract void onFailed(Throwable throwable);

        /**
         * androidx passes a MetadataRepo here, not raw font bytes.
         */
        public abstract void onLoaded(ByteBuffer font);
    }

    /** An emoji config: the loader of its metadata. */
    public static class Config {
        public final MetadataRepoLoader mMetadataLoader;

        public Config(MetadataRepoLoader loader) {
            this.mMetadataLoader = loader;
        }
    }
}
