package ui.dropdown;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import holders.DropdownHolder;

import java.util.WeakHashMap;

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

            // 2 hides the end icon from accessibility services, 1 exposes it.
            int importance;
            if (enabled) {
                importance = 2;
            } else {
                importance = 1;
            }

            // Reads ViewCompat's static map; the value itself is not used.
            WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewCompat.sViewPropertyAnimatorMap;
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
