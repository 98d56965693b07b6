/*
 * Dialog fragment for the player's subtitle options. create sets the player screen (Parent) and an
 * optional Listener as plain fields, and onAttach keeps the host activity. onCreateView passes the
 * two buttons to click-listener objects that hold this fragment, so the button actions are decided
 * there. A file picked under REQUEST_SUBTITLE returns through onActivityResult and goes to
 * parent.onSubtitleFile, and close dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.listeners.ActionClickListener2;
import app.listeners.MenuClickListener;

import com.fsttaf.viq.R;

/** Subtitle options of the player: choose a subtitle file, or set the subtitle size. */
public class SubtitlePicker extends DialogFragment {
    /**
     * Request code that onActivityResult matches; results started under any other code are
     * ignored.
     */
    public static final int REQUEST_SUBTITLE = 9999;

    /** Takes over the "choose file" button when set. */
    public interface Listener {
        void onSubtitleClick(SubtitlePicker picker);
    }

    /** The player screen that opened the picker. */
    public interface Parent {
        void onPicked();

        void onSubtitleFile(Uri uri);
    }

    public Listener listener;
    public Parent parent;
    public Activity activity;

    /**
     * Fields are set directly on a new instance, so the fragment keeps a no-argument constructor.
     */
    public static SubtitlePicker create(Parent parent, Listener listener) {
        SubtitlePicker picker = new SubtitlePicker();
        picker.parent = parent;
        picker.listener = listener;
        return picker;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for code that needs the host; it is null until the fragment is attached.
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_subtitle, container, false);
        // Each button gets its own listener class and kind number, and that object holds this
        // fragment.
        root.findViewById(R.id.choose).setOnClickListener(new ActionClickListener2(this, 17));
        root.findViewById(R.id.size).setOnClickListener(new MenuClickListener(this, 14));
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for REQUEST_SUBTITLE with a non-null Uri reaches the parent, so
        // a cancelled pick or empty data does nothing. parent must have been set through create,
        // or this call throws.
        if (requestCode == REQUEST_SUBTITLE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            parent.onSubtitleFile(data.getData());
        }
    }

    public void close() {
        dismiss();
    }
}
