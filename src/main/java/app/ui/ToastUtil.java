/*
 * Shows short toasts through the application context. It also tracks one loading toast in a static
 * field that dismiss cancels and clears, so a second dismiss does nothing.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import appcontext.AppContextProvider;

/** Short message toasts, and the loading toast a long task shows until dismiss(). */
public final class ToastUtil {
    /** The loading toast on screen, or null. */
    public static Toast loading;

    private ToastUtil() {
    }

    public static void show(String message) {
        Context context = AppContextProvider.getContext();
        // If no context is available yet, the message is dropped without any error.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Hides the loading toast; message toasts stay. */
    public static void dismiss() {
        if (loading != null) {
            loading.cancel();
            loading = null;
        }
    }
}
