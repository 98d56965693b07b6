/*
 * A confirm/cancel dialog built on view_confirm_cancel. Its two buttons go to MenuClickListener
 * and ActionClickListener2 with fixed kinds, and the listener is stored for those handlers rather
 * than called here.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.listeners.ActionClickListener2;
import app.listeners.MenuClickListener;

import com.fsttaf.viq.R;

/** Asks to confirm a track choice: confirm tells the listener, cancel closes. */
public class TrackDialog {

    public interface Listener {
        void onConfirm();
    }

    public static final class Binding {
        public final View confirm;
        public final View cancel;

        Binding(View root) {
            confirm = root.findViewById(R.id.confirm);
            cancel = root.findViewById(R.id.cancel);
        }
    }

    public final Binding binding;
    public final Dialog dialog;
    public final Listener listener;

    public TrackDialog(Activity activity, Listener listener) {
        this.listener = listener;
        // Uses the same layout as ActionDialog, so this Binding finds the same confirm and cancel
        // ids.
        View root = LayoutInflater.from(activity).inflate(R.layout.view_confirm_cancel, null);
        binding = new Binding(root);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        binding.confirm.setOnClickListener(new MenuClickListener(this, 12));
        binding.cancel.setOnClickListener(new ActionClickListener2(this, 15));
    }

    public void show() {
        dialog.show();
    }
}
