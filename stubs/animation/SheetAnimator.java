// Stands in for the side sheet's open and close animations (library of unknown origin): each moves its sheet view sideways.
package animation;

import android.view.View;

import app.sidesheet.SideSheetRunnable;

public abstract class SheetAnimator {
    public final View sheet;
    /** The value the sheet rests at when the animation ends. */
    public final int baseValue;

    public SheetAnimator(View sheet, int baseValue) {
        this.sheet = sheet;
        this.baseValue = baseValue;
    }

    /** Starts the animation: the sheet runs it from value to the base value. */
    public void start(int value) {
        sheet.post(new SideSheetRunnable(this, value, this instanceof OpenAnimation ? 1 : 2));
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
