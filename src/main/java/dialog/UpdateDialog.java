/*
 * Builds a dialog from dialog_update with a download button and an exit button, and keeps the new
 * version's url and a callback. The download click goes to MenuClickListener with a fixed kind.
 * The exit handler is chosen by the callback's runtime class: an UpdateCheckCallback gets
 * ActionClickListener, and anything else gets ActionClickListener2.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.MenuClickListener;

import com.fsttaf.viq.R;
import com.ixtevex.android.tv.ui.activity.UpdateCheckCallback;

/** Tells of a new version: download opens its URL, exit leaves through the callback. */
public class UpdateDialog {

    public interface Callback {
        void onReset();
    }

    public static final class Binding {
        public final View download;
        public final View exit;

        Binding(View root) {
            download = root.findViewById(R.id.download);
            exit = root.findViewById(R.id.exit);
        }
    }

    public final Activity activity;
    public final Callback callback;
    public final Binding binding;
    public final Dialog dialog;
    private final String url;

    public UpdateDialog(Activity activity, String url, Callback callback) {
        this.activity = activity;
        this.url = url;
        this.callback = callback;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        binding = new Binding(root);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        // Back presses and outside touches cannot close the dialog, so the user has to pick
        // download or exit.
        dialog.setCancelable(false);
        binding.download.setOnClickListener(new MenuClickListener(this, 10));
        // A null callback is not an UpdateCheckCallback, so it takes the second branch.
        binding.exit.setOnClickListener(callback instanceof UpdateCheckCallback
                ? new ActionClickListener(this, 14) : new ActionClickListener2(this, 12));
    }

    /** The new version's URL. */
    public String getUrl() {
        return url;
    }

    public void show() {
        dialog.show();
    }
}
