// Stand-in for Material's MaterialDatePicker under its minified name r_2 (Google Maven only): the calendar / text input toggle.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;

import app.listeners.ActionClickListener;

import com.fsttaf.viq.R;
import com.google.android.material.internal.CheckableImageButton;

/** A date picker; M0 is the input mode (0 calendar, 1 text input), shownMode the mode its content was last built for. */
public class r_2 {
    /** The confirm button, enabled when the selection is complete. */
    public final Button Z0;
    /** The input mode toggle. */
    public final CheckableImageButton X0;
    public int M0;
    public int shownMode;
    private final DateSelector selector;

    public r_2(Context context, DateSelector selector) {
        this.selector = selector;
        Z0 = new Button(context);
        X0 = new CheckableImageButton(context);
        X0.setOnClickListener(new ActionClickListener(this, 4));
        D0(X0);
    }

    public DateSelector x0() {
        return selector;
    }

    /** Describes what the toggle switches to. */
    public void D0(CheckableImageButton toggle) {
        toggle.setContentDescription(toggle.getContext().getString(toggle.isChecked()
                ? R.string.mtrl_picker_toggle_to_calendar_input_mode : R.string.mtrl_picker_toggle_to_text_input_mode));
    }

    /** Rebuilds the content for the current input mode. */
    public void B0() {
        shownMode = M0;
    }
}
