// Stands in for the dismiss lambda of Material's dropdown end-icon delegate.
package app.ui.listeners;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuEndIconDelegate delegate;

    public DropdownDismissListener(DropdownMenuEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    /** A dismissed popup collapses the delegate; markTouch keeps the tap that dismissed it from reopening it. */
    @Override
    public final void onDismiss() {
        delegate.markTouch();
        delegate.setExpanded(false);
    }
}
