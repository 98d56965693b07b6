// Stand-in for androidx.emoji2's EmojiCompat (AAR only): its config, metadata loader and loader callback types.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public class c_2 {

    /** Loads the emoji metadata and reports to the callback. */
    public interface g_2 {
        void a(h_2 callback);
    }

    /** Told when the emoji metadata has loaded (b, with the font data) or failed (a). */
    public abstract static class h_2 {
        public abstract void a(Throwable throwable);

        public abstract void b(ByteBuffer font);
    }

    /** An emoji config: the loader of its metadata. */
    public static class c_3 {
        public final g_2 a;

        public c_3(g_2 loader) {
            this.a = loader;
        }
    }
}
