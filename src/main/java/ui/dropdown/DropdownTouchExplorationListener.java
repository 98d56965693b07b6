package ui.dropdown;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import holders.DropdownHolder;

import util.CoroutineSingletons;

import app.ui.listeners.DropdownMenuEndIconDelegate;

public final class DropdownTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final DropdownOwner owner;

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // owner must be a DropdownHolder whose delegate is a DropdownMenuEndIconDelegate, or these
        // casts throw ClassCastException.
        DropdownMenuEndIconDelegate holder = (DropdownMenuEndIconDelegate) ((DropdownHolder) this.owner).delegate;
        AutoCompleteTextView input = holder.dropdown;
        // Only a present, non-editable dropdown changes the icon; editable inputs keep their
        // current icon setting.
        if (input != null && !CoroutineSingletons.isEditable(input)) {
            View endIcon = holder.endIconView;

            int importance;
            if (enabled) {
                importance = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
            } else {
                importance = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
            }

            endIcon.setImportantForAccessibility(importance);
        }
    }

    public DropdownTouchExplorationListener(DropdownOwner owner) {
        this.owner = owner;
    }

    /**
     * Equality and hash follow owner alone, so two listeners built for one owner count as the same
     * entry in hashed collections; owner must not be null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DropdownTouchExplorationListener)) {
            return false;
        }
        DropdownTouchExplorationListener other = (DropdownTouchExplorationListener) o;
        return owner.equals(other.owner);
    }

    @Override
    public final int hashCode() {
        return owner.hashCode();
    }
}
