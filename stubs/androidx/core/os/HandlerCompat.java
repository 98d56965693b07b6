// Stand-in for androidx.core's HandlerCompat (AAR only): builds an asynchronous main Handler.
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public class HandlerCompat {
    /** A Handler whose messages are not held back by sync barriers (API 28+). */
    public static Handler createAsync(Looper looper) {
        // No pre-28 fallback, unlike androidx's HandlerCompat.
        return Handler.createAsync(looper);
    }
}
