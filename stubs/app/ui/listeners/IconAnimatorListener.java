// Stands in for the fade-out end listener of Material's dropdown end-icon delegate.
package app.ui.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IconAnimatorListener extends AnimatorListenerAdapter {
    public final DropdownMenuEndIconDelegate delegate;

    public IconAnimatorListener(DropdownMenuEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    /** Once the arrow has faded out it takes its new state and fades back in. */
    @Override
    public final void onAnimationEnd(Animator animation) {
        delegate.refreshState();
        delegate.closeAnimator.start();
    }
}
