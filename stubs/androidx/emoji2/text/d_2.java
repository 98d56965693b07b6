// Stand-in for androidx.emoji2's loader callback wrapper (AAR only): hands the result on, then stops the loader's executor.
package androidx.emoji2.text;

import java.nio.ByteBuffer;
import java.util.concurrent.ThreadPoolExecutor;

public class d_2 extends c_2.h_2 {
    public final c_2.h_2 callback;
    public final ThreadPoolExecutor executor;

    public d_2(c_2.h_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void a(Throwable throwable) {
        try {
            callback.a(throwable);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void b(ByteBuffer font) {
        try {
            callback.b(font);
        } finally {
            executor.shutdown();
        }
    }
}
