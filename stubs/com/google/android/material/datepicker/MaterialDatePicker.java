// Stand-in for Material's MaterialDatePicker (Google Maven only): the calendar / text input toggle.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;

import app.listeners.ActionClickListener;

import com.fsttaf.viq.R;
import com.google.android.material.internal.CheckableImageButton;

/** A date picker; inputMode is the input mode (0 calendar, 1 text input), shownMode the mode its content was last built for. */
public class MaterialDatePicker {
    /** The confirm button, enabled when the selection is complete. */
    public final Button confirmButton;
    /** The input mode toggle. */
    public final CheckableImageButton headerToggleButton;
    public int inputMode;
    public int shownMode;
    private final DateSelector selector;

    public MaterialDatePicker(Context context, DateSelector selector) {
        this.selector = selector;
        confirmButton = new Button(context);
        headerToggleButton = new CheckableImageButton(context);
        headerToggleButton.setOnClickListener(new ActionClickListener(this, 4));
        updateToggleContentDescription(headerToggleButton);
    }

    public DateSelector getDateSelector() {
        return selector;
    }

    /** Describes what the toggle switches to. */
    public void updateToggleContentDescription(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.getContext().getString(toggle.isChecked()
                ? R.string.mtrl_picker_toggle_to_calendar_input_mode : R.string.mtrl_picker_toggle_to_text_input_mode));
    }

    /** Rebuilds the content for the current input mode. */
    public void startPickerFragment() {
        // Only records the mode; Material's picker builds a calendar or text input fragment for it
        // and swaps it in.
        shownMode = inputMode;
    }
}
