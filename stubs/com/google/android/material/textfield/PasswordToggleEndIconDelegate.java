// Stands in for Material's PasswordToggleEndIconDelegate: an end icon that shows or hides the password.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.listeners.MenuClickListener;
import app.ui.listeners.EndIconDelegate;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public EditText editText;

    public PasswordToggleEndIconDelegate(EndCompoundLayout layout) {
        super(layout);
    }

    @Override
    public final void attachEditText(EditText editText) {
        this.editText = editText;
        refreshIconState();
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return new MenuClickListener(this, 3);
    }

    @Override
    public final boolean isExpanded() {
        return editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** The icon shows as selected while the password is visible. */
    public final void refreshIconState() {
        refreshState();
    }
}
