/*
 * Carries one deferred action as a Runnable, with kind choosing how target is cast and used: 0
 * settles a SideSheetBehavior's view toward value, 1 drives an open animation and any other number
 * a close animation, each applying value and then the animation's baseValue. target must match
 * kind, or run fails with a ClassCastException.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import animation.SheetAnimator;

public final class SideSheetRunnable implements Runnable {

    // selects which kind of target this runnable acts on
    public final int kind;
    public final Object target;
    /**
     * Serves as the settle target for kind 0 and as the first value applied for the animation
     * kinds.
     */
    public final int value;

    public SideSheetRunnable(Object target, int value, int kind) {

            this.kind = kind;
            this.target = target;
            this.value = value;
        }

        @Override
        public final void run() {
            switch (kind) {
                case 0: {
                    SideSheetBehavior behavior = (SideSheetBehavior) target;
                    View view = (View) behavior.viewRef.get();
                    // Does nothing when viewRef yields no view.
                    if (view != null) {
                        behavior.startSettling(view, value, false);
                    }
                    return;
                }

                case 1: {
                    SheetAnimator.OpenAnimation animation = (SheetAnimator.OpenAnimation) target;
                    animation.applyValue(value);
                    animation.applyValue(animation.baseValue);
                    return;
                }

                default: {
                    SheetAnimator.CloseAnimation animation = (SheetAnimator.CloseAnimation) target;
                    animation.applyValue(value);
                    animation.applyValue(animation.baseValue);
                    return;
                }
            }
        }
    }
