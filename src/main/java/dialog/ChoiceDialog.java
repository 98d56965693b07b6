/*
 * Inflates dialog_picker and reuses PickerDialog.Binding for its input, confirm and cancel views.
 * Confirm and cancel are wired to MenuClickListener and ActionClickListener2 with their own kind
 * numbers. The listener is stored for those click handlers to use; this class never calls it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.listeners.ActionClickListener2;
import app.listeners.MenuClickListener;

import com.fsttaf.viq.R;

/** A text field: confirm hands the trimmed text to the listener, cancel closes. */
public class ChoiceDialog {

    public interface Listener {
        void onChoose(String text);
    }

    public final PickerDialog.Binding binding;
    public final Dialog dialog;
    public final Listener listener;

    public ChoiceDialog(Activity activity, Listener listener) {
        this.listener = listener;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_picker, null);
        // Uses the same layout as PickerDialog, which is why it shares that Binding.
        binding = new PickerDialog.Binding(root);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        binding.confirm.setOnClickListener(new MenuClickListener(this, 15));
        binding.cancel.setOnClickListener(new ActionClickListener2(this, 18));
    }

    public void show() {
        dialog.show();
    }
}
