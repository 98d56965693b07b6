// Stands in for Material's PasswordToggleEndIconDelegate: an end icon that shows or hides the password.
package x7;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.listeners.MenuClickListener;
import app.ui.listeners.EndIconDelegate;

public final class s_2 extends EndIconDelegate {
    public EditText f;

    public s_2(com.google.android.material.textfield.a_2 layout) {
        super(layout);
    }

    @Override
    public final void attachEditText(EditText editText) {
        this.f = editText;
        q();
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return new MenuClickListener(this, 3);
    }

    @Override
    public final boolean isExpanded() {
        return f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** The icon shows as selected while the password is visible. */
    public final void q() {
        refreshState();
    }
}
