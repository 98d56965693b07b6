// Stands in for the side sheet's open and close animations (library of unknown origin): each moves its sheet view sideways.
package animation;

import android.view.View;

public abstract class SheetAnimator {
    public final View sheet;
    /** The value the sheet rests at when the animation ends. */
    public final int baseValue;

    public SheetAnimator(View sheet, int baseValue) {
        this.sheet = sheet;
        this.baseValue = baseValue;
    }

    /** Shifts the sheet by value pixels from its laid-out place. */
    public void applyValue(int value) {
        this.sheet.setTranslationX(value);
    }

    public static final class OpenAnimation extends SheetAnimator {
        public OpenAnimation(View sheet, int baseValue) {
            super(sheet, baseValue);
        }
    }

    public static final class CloseAnimation extends SheetAnimator {
        public CloseAnimation(View sheet, int baseValue) {
            super(sheet, baseValue);
        }
    }
}
