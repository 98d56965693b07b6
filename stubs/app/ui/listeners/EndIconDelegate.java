// Stands in for Material's EndIconDelegate: the behaviour of one end-icon mode of a text field's end layout.
package app.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import accessibility.NodeInfo;
import ui.dropdown.DropdownOwner;

public abstract class EndIconDelegate {
    public final com.google.android.material.textfield.EndCompoundLayout layout;
    public final Context context;
    public final View iconView;
    public final View endIconView;

    public EndIconDelegate(com.google.android.material.textfield.EndCompoundLayout layout) {
        this.layout = layout;
        this.context = layout.getContext();
        this.iconView = layout.endIconView;
        this.endIconView = layout.endIconView;
    }

    /** The icon is activated while the field has focus and selected while the delegate is expanded. */
    public void refreshState() {
        iconView.setActivated(hasEditTextFocus());
        iconView.setSelected(isExpanded());
    }

    public void attachEditText(EditText editText) {
    }

    public void setUp() {
    }

    public void updateDropdown() {
    }

    public View.OnFocusChangeListener getFocusListener() {
        return null;
    }

    public DropdownOwner getDropdownOwner() {
        return null;
    }

    public boolean hasEditTextFocus() {
        return false;
    }

    public boolean isExpanded() {
        return false;
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public void onInitializeNodeInfo(NodeInfo info) {
    }

    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public void tearDown() {
    }

    public boolean supportsMode(int endIconMode) {
        return true;
    }
}
