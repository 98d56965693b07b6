/*
 * Shows a Material Slider dialog that passes every value change straight to listener, so the
 * effect can be seen while dragging. show reads the start value from the shared slider preference,
 * with 16 as the default, and moves the slider to it. The default listener writes the
 * subtitle_size preference; assigning another listener redirects the values. Confirm and cancel go
 * to ActionClickListener and MenuClickListener with fixed kinds, and both hold this dialog.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.listeners.ActionClickListener;
import app.listeners.MenuClickListener;
import app.storage.SharedPrefsUtil;

import com.fsttaf.viq.R;
import com.google.android.material.slider.Slider;

import common.Utils;

/** A slider whose value is previewed while it moves; confirm keeps it, cancel goes back to the value it opened with. */
public class SliderDialog {

    public interface Listener {
        void onValue(int value);
    }

    public static final class Binding {
        public final Slider slider;
        public final View confirm;
        public final View cancel;

        Binding(View root) {
            slider = root.findViewById(R.id.slider);
            confirm = root.findViewById(R.id.confirm);
            cancel = root.findViewById(R.id.cancel);
        }
    }

    public final Activity activity;
    public final Binding binding;
    public final Dialog dialog;
    /** Sets the subtitle size unless the opener hands in its own listener. */
    public Listener listener = value -> SharedPrefsUtil.putValue("subtitle_size", value);
    /**
     * The value read at the most recent show; each show overwrites it.
     */
    public int initialValue;
    /** Opened on its own rather than from another dialog. */
    public boolean standalone;

    public SliderDialog(Activity activity) {
        this.activity = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_slider, null);
        binding = new Binding(root);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        // The lambda reads the listener field on every change, so a listener assigned after
        // construction still takes effect. The float value is truncated, so 16.7 gives 16.
        binding.slider.addOnChangeListener((slider, value, fromUser) -> listener.onValue((int) value));
        binding.confirm.setOnClickListener(new ActionClickListener(this, 15));
        binding.cancel.setOnClickListener(new MenuClickListener(this, 13));
    }

    public void show() {
        initialValue = Utils.getSliderValue(16);
        // Slider.setValue throws if the stored value lies outside the slider's range or off its
        // step.
        binding.slider.setValue(initialValue);
        dialog.show();
    }
}
