// Stand-in for androidx.core's Handler compat (AAR only): builds an asynchronous main Handler.
package k0;

import android.os.Handler;
import android.os.Looper;

public class e_2 {
    /** A Handler whose messages are not held back by sync barriers (API 28+). */
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
