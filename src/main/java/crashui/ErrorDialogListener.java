/*
 * A click listener for the crash screen's details dialog whose behaviour depends only on kind;
 * kinds other than 0 ignore the click. For kind 0 it reads the full error report from the crash
 * activity's launching intent through CustomActivityOnCrash. It puts that report on the system
 * clipboard as labelled plain text and then confirms with a short toast.
 */
package crashui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fsttaf.viq.R;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

/** Buttons of the error screen's details dialog; 0 copies the details to the clipboard. */
public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DefaultErrorActivity activity;

    public ErrorDialogListener(DefaultErrorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index in which is never consulted; only kind decides the action.
        if (kind == 0) {
            String details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent());
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), details));
            Toast.makeText(activity, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
        }
    }
}
