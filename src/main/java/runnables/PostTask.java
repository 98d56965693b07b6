/*
 * Runnable whose work is chosen by an int kind. Only kind 16 does anything: it casts target to
 * DropdownMenuEndIconDelegate and syncs it with the popup. Other kinds do nothing.
 */
package runnables;

import app.ui.listeners.DropdownMenuEndIconDelegate;

public final class PostTask implements Runnable {
    public final Object target;
    public final int kind;

    public PostTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 16: after a text change, the dropdown delegate takes the popup's real state. */
    @Override
    public final void run() {
        if (kind == 16) {
            // With kind 16, a target of any other type throws ClassCastException when run.
            DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) target;
            boolean showing = delegate.dropdown.isPopupShowing();
            delegate.setExpanded(showing);
            delegate.suppressDrop = showing;
        }
    }
}
