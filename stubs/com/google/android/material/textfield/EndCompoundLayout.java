// Stands in for Material's EndCompoundLayout: a text field's end icon, driven by the end-icon delegate of its mode.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import accessibility.NodeInfo;
import app.ui.listeners.DropdownMenuEndIconDelegate;
import app.ui.listeners.EndIconDelegate;
import app.ui.listeners.SearchFieldHolder;
import ui.dropdown.DropdownOwner;
import ui.dropdown.DropdownTouchExplorationListener;

public class EndCompoundLayout extends LinearLayout {
    /** End-icon modes: none, password toggle, clear text, dropdown menu. */
    public static final int END_ICON_NONE = 0;
    public static final int END_ICON_PASSWORD_TOGGLE = 1;
    public static final int END_ICON_CLEAR_TEXT = 2;
    public static final int END_ICON_DROPDOWN_MENU = 3;

    public final ImageView errorIconView;
    public final ImageButton endIconView;
    public final AccessibilityManager accessibilityManager;
    public EditText editText;
    public EndIconDelegate delegate;

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (delegate != null) {
                delegate.updateDropdown();
            }
        }
    };

    private final View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (delegate != null) {
                delegate.onInitializeNodeInfo(new NodeInfo(info));
            }
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
            super.onPopulateAccessibilityEvent(host, event);
            if (delegate != null) {
                delegate.onAccessibilityEvent(event);
            }
        }
    };

    public EndCompoundLayout(Context context) {
        super(context);
        errorIconView = new ImageView(context);
        errorIconView.setVisibility(GONE);
        endIconView = new ImageButton(context);
        endIconView.setVisibility(GONE);
        addView(errorIconView);
        addView(endIconView);
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void setErrorIconDrawable(Drawable drawable) {
        errorIconView.setImageDrawable(drawable);
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Tears down the old delegate, creates the one for mode, sets it up and attaches the field if there is one. */
    public void setEndIconMode(int mode) {
        if (delegate != null) {
            DropdownOwner owner = delegate.getDropdownOwner();
            if (owner != null) {
                accessibilityManager.removeTouchExplorationStateChangeListener(new DropdownTouchExplorationListener(owner));
            }
            delegate.tearDown();
        }
        delegate = createDelegate(mode);
        // An unsupported mode quietly clears the icon here; Material's layout throws an
        // IllegalStateException when the box background mode does not suit the end icon mode.
        if (delegate == null || !delegate.supportsMode(mode)) {
            delegate = null;
            endIconView.setOnClickListener(null);
            setEndIconVisible(false);
            return;
        }
        if (delegate.getIconRes() != 0) {
            endIconView.setImageResource(delegate.getIconRes());
        }
        if (delegate.getContentDescriptionRes() != 0) {
            endIconView.setContentDescription(getResources().getText(delegate.getContentDescriptionRes()));
        }
        endIconView.setOnClickListener(delegate.getClickListener());
        setEndIconVisible(true);
        delegate.setUp();
        DropdownOwner owner = delegate.getDropdownOwner();
        if (owner != null) {
            accessibilityManager.addTouchExplorationStateChangeListener(new DropdownTouchExplorationListener(owner));
        }
        if (editText != null) {
            attach();
        }
    }

    public void setEditText(EditText editText) {
        if (this.editText != null) {
            this.editText.removeTextChangedListener(textWatcher);
        }
        this.editText = editText;
        editText.addTextChangedListener(textWatcher);
        editText.setAccessibilityDelegate(accessibilityDelegate);
        if (delegate != null) {
            attach();
        }
    }

    private void attach() {
        editText.setOnFocusChangeListener(delegate.getFocusListener());
        delegate.attachEditText(editText);
    }

    private EndIconDelegate createDelegate(int mode) {
        switch (mode) {
            case END_ICON_PASSWORD_TOGGLE:
                return new PasswordToggleEndIconDelegate(this);
            case END_ICON_CLEAR_TEXT:
                return new SearchFieldHolder(this);
            case END_ICON_DROPDOWN_MENU:
                return new DropdownMenuEndIconDelegate(this);
            // Mode -1, Material's custom end icon, gets no delegate here and is treated like none.
            default:
                return null;
        }
    }
}
