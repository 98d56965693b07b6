// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig (AAR only): its loader reading the font from a provider.
package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class f_2 {

    /** Reads the emoji font that a font provider serves, on executor f. */
    public static class b_2 implements c_2.g_2 {
        public final Context context;
        public final String authority;
        public final Object d = new Object();
        public Executor f;

        public b_2(Context context, String authority) {
            this.context = context;
            this.authority = authority;
        }

        @Override
        public void a(c_2.h_2 callback) {
            Executor executor;
            synchronized (d) {
                if (f == null) f = Executors.newSingleThreadExecutor();
                executor = f;
            }
            executor.execute(() -> {
                Uri uri = Uri.parse("content://" + authority + "/emojicompat-emoji-font");
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    if (in == null) throw new RuntimeException("fetchFonts failed: " + uri);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                    callback.b(ByteBuffer.wrap(out.toByteArray()));
                } catch (Throwable throwable) {
                    callback.a(throwable);
                }
            });
        }
    }
}
