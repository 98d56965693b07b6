/*
 * An AlertDialog.Builder subclass whose title, message and setNegativeButton return
 * AppDialogBuilder. Chained calls therefore keep this type, as in new AppDialogBuilder(c,
 * t).title(a).message(b).setNegativeButton(n, l).
 */
package app.ui.builder;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialog builder. */
public class AppDialogBuilder extends AlertDialog.Builder {
    public AppDialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    public AppDialogBuilder title(int title) {
        setTitle(title);
        return this;
    }

    public AppDialogBuilder message(int message) {
        setMessage(message);
        return this;
    }

    /**
     * The override only narrows the return type; the behavior is the superclass's.
     */
    @Override
    public AppDialogBuilder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }
}
