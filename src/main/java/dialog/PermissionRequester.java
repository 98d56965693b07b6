/*
 * Builds the dialog_config dialog for a source of one type and prefills the url field when
 * editing. A null or empty original url means add mode; any other value means edit mode. Confirm,
 * cancel and choose clicks go to listener objects that hold this requester. chooseFile starts a
 * system content picker, and its result comes back to the activity under REQUEST_FILE. A
 * PermissionState wraps the activity, and the chosen Config leaves through the Callback.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.MenuClickListener;
import app.state.PermissionState;

import com.fsttaf.viq.R;

import config.Config;

/** Adds or edits a source address (with an optional name) of one type; a local file can be chosen once storage may be read. */
public class PermissionRequester {
    /**
     * The request code the activity has to check in onActivityResult to tell the file-picker
     * result apart from other results.
     */
    public static final int REQUEST_FILE = 1001;

    /** Gets the chosen source. */
    public interface Callback {
        void setConfig(Config config);
    }

    public static final class Binding {
        public final EditText name;
        public final EditText url;
        public final View choose;
        public final View confirm;
        public final View cancel;

        Binding(View root) {
            name = root.findViewById(R.id.name);
            url = root.findViewById(R.id.url);
            choose = root.findViewById(R.id.choose);
            confirm = root.findViewById(R.id.confirm);
            cancel = root.findViewById(R.id.cancel);
        }
    }

    public final Activity activity;
    public final PermissionState host;
    public final Binding binding;
    public final Dialog dialog;
    public final int type;
    /** Editing an existing source (originalUrl) rather than adding one. */
    public final boolean edit;
    public final String originalUrl;
    public final Callback callback;

    public PermissionRequester(Activity activity, int type, String originalUrl, Callback callback) {
        this.activity = activity;
        this.host = new PermissionState(activity);
        this.type = type;
        // Null is stored as empty, so neither edit nor the prefilled text ever sees null.
        this.originalUrl = originalUrl == null ? "" : originalUrl;
        // edit is derived from the normalized value: null or "" gives add mode, while "abc" gives
        // edit mode.
        this.edit = !this.originalUrl.isEmpty();
        this.callback = callback;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_config, null);
        binding = new Binding(root);
        binding.url.setText(this.originalUrl);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        binding.confirm.setOnClickListener(new ActionClickListener(this, 12));
        binding.cancel.setOnClickListener(new MenuClickListener(this, 9));
        binding.choose.setOnClickListener(new ActionClickListener2(this, 10));
    }

    public void show() {
        dialog.show();
    }

    /** Opens the system file chooser. */
    public void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted; CATEGORY_OPENABLE limits the results to content that can be
        // opened as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // With a null title, the system chooser shows its default title.
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE);
    }
}
