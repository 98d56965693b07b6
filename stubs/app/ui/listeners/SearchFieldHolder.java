// Stands in for Material's ClearTextEndIconDelegate: an end icon that clears the field, shown while it has focus and text.
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import app.listeners.ActionClickListener2;

public final class SearchFieldHolder extends EndIconDelegate {
    public EditText editText;

    public SearchFieldHolder(com.google.android.material.textfield.EndCompoundLayout layout) {
        super(layout);
    }

    @Override
    public final void attachEditText(EditText editText) {
        this.editText = editText;
        applyState(computeState());
    }

    @Override
    public final void updateDropdown() {
        applyState(computeState());
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return new ActionClickListener2(this, 2);
    }

    @Override
    public final View.OnFocusChangeListener getFocusListener() {
        return new NavFocusListener(this, 0);
    }

    @Override
    public final boolean hasEditTextFocus() {
        return editText != null && editText.hasFocus();
    }

    /** True when there is a field, it or the icon has focus, and it holds text. */
    public final boolean computeState() {
        return editText != null && (editText.hasFocus() || iconView.hasFocus()) && editText.length() > 0;
    }

    /**
     * Sets the alpha and visibility at once, unlike Material's ClearTextEndIconDelegate, which
     * fades and scales the icon in or out with animators.
     */
    public final void applyState(boolean visible) {
        iconView.setAlpha(visible ? 1.0F : 0.0F);
        layout.setEndIconVisible(visible);
    }
}
