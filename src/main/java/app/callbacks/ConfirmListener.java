/*
 * A dialog confirm listener whose action is chosen by kind. Only kind 0 does anything: it casts
 * target to HistoryActivity, so a target of any other type throws ClassCastException.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.ixtevex.android.tv.ui.activity.HistoryActivity;

/** Confirm buttons of alert dialogs; 0 on the history screen deletes all history and leaves delete mode. */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            HistoryActivity activity = (HistoryActivity) target;
            // clear empties both items and the stored history before setDeleting(false) triggers
            // the redraw without delete marks.
            activity.historyController.clear();
            activity.historyController.setDeleting(false);
        }
    }
}
