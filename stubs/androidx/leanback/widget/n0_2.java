// Stands in for leanback's merged animator-update lambdas (R8 group by kind); only kind 2, the dropdown arrow fade, is used.
package androidx.leanback.widget;

import android.animation.ValueAnimator;

import app.ui.listeners.DropdownMenuEndIconDelegate;

public final class n0_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public n0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 2) {
            ((DropdownMenuEndIconDelegate) target).iconView.setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
