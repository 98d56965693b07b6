/*
 * Inflates dialog_input into a plain Dialog and keeps its text field and confirm button in
 * Binding. The confirm button gets an ActionClickListener2 with code 13, which works on this
 * instance and its listener. Nothing appears until show is called, and dismiss closes the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.listeners.ActionClickListener2;

import com.fsttaf.viq.R;
import com.google.android.material.textfield.TextInputEditText;

/** Asks for a text; confirm hands the trimmed text, if any, to the listener and closes. */
public class InputDialog {

    public interface Listener {
        void onInput(String text);
    }

    public static final class Binding {
        public final TextInputEditText input;
        public final View confirm;

        /**
         * findViewById returns null if the layout lacks either id, and the constructor would then
         * fail when it sets the click listener.
         */
        Binding(View root) {
            input = root.findViewById(R.id.input);
            confirm = root.findViewById(R.id.confirm);
        }
    }

    public final Binding binding;
    public final Dialog dialog;
    public final Listener listener;

    public InputDialog(Activity activity, Listener listener) {
        this.listener = listener;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null);
        binding = new Binding(root);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        binding.confirm.setOnClickListener(new ActionClickListener2(this, 13));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
