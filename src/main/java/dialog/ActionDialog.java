/*
 * Builds a confirm/cancel dialog from view_confirm_cancel, with the confirm button starting on the
 * X5 download label. The two buttons go to MenuClickListener and ActionClickListener2 with fixed
 * kind numbers, and each listener holds this dialog. As a Downloader.Callback, it shows a
 * percentage on the confirm label while the download runs. On success it stores the file and
 * closes the dialog; on error it restores the label and re-enables the button.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.listeners.ActionClickListener2;
import app.listeners.MenuClickListener;

import com.fsttaf.viq.R;

import java.io.File;

import tools.Downloader;

/** Offers the X5 web kernel: confirm downloads it once, with the progress on the button; the other button closes. */
public class ActionDialog implements Downloader.Callback {

    public static final class Binding {
        public final TextView confirm;
        public final View cancel;

        Binding(View root) {
            confirm = root.findViewById(R.id.confirm);
            cancel = root.findViewById(R.id.cancel);
        }
    }

    public final Activity activity;
    public final Binding binding;
    public final Dialog dialog;
    /**
     * This class only ever clears the flag, on done or on error.
     */
    public boolean downloading;
    /** The downloaded kernel package, once done. */
    public File file;

    public ActionDialog(Activity activity) {
        this.activity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.view_confirm_cancel, null);
        binding = new Binding(root);
        binding.confirm.setText(R.string.x5_download);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        binding.confirm.setOnClickListener(new MenuClickListener(this, 16));
        binding.cancel.setOnClickListener(new ActionClickListener2(this, 19));
    }

    public void show() {
        dialog.show();
    }

    /** The other button: closes the dialog. */
    public void perform() {
        dialog.dismiss();
    }

    @Override
    public void onProgress(int percent) {
        // Plain string concatenation, so 42 shows as "42%".
        binding.confirm.setText(percent + "%");
    }

    @Override
    public void onDone(File file) {
        this.file = file;
        downloading = false;
        dialog.dismiss();
    }

    @Override
    public void onError(String message) {
        downloading = false;
        // Re-enabling the button here is what allows a retry after a failure.
        binding.confirm.setEnabled(true);
        binding.confirm.setText(R.string.x5_download);
    }
}
