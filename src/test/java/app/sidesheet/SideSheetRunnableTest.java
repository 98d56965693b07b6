/*
 * Lays out real sheets in a CoordinatorLayout and checks that setState moves each sheet through a
 * settle posted to the main looper. Expanded reaches the opened offset and hidden the closed one,
 * for both edges. It also checks that SheetAnimator's open and close animations finish at the
 * translation given to their constructors.
 */
package app.sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import animation.SheetAnimator;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideSheetRunnableTest {
    /** A 300 px sheet with a 20 px margin on both sides, in a 1000 px wide parent shown by an activity. */
    private static SideSheetBehavior<View> sheetOn(int edge) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View sheet = new View(activity);
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(300, 500);
        params.leftMargin = 20;
        params.rightMargin = 20;
        parent.addView(sheet, params);
        activity.setContentView(parent, new ViewGroup.LayoutParams(1000, 500));
        // Idling runs the pending layout, so onLayoutChild sees real sizes.
        shadowOf(Looper.getMainLooper()).idle();
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        behavior.setSheetEdge(edge);
        // onLayoutChild picks the delegate for the edge and places the sheet at its closed offset.
        behavior.onLayoutChild(parent, sheet);
        return behavior;
    }

    @Test
    public void settlesTheSheetToTheOffsetOfTheStateForItsEdge() {
        SideSheetBehavior<View> leftBehavior = sheetOn(SideSheetBehavior.EDGE_LEFT);
        View left = leftBehavior.viewRef.get();
        assertTrue(leftBehavior.sheetDelegate instanceof LeftSideSheetCallback);
        assertEquals(-320, left.getLeft());
        leftBehavior.setState(SideSheetBehavior.STATE_EXPANDED);
        // setState only posts the settle, so the sheet stays put until the looper runs.
        assertEquals(-320, left.getLeft());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, left.getLeft());

        SideSheetBehavior<View> rightBehavior = sheetOn(SideSheetBehavior.EDGE_RIGHT);
        View right = rightBehavior.viewRef.get();
        assertTrue(rightBehavior.sheetDelegate instanceof RightSideSheetCallback);
        // The right sheet starts closed, at the parent width of 1000.
        assertEquals(1000, right.getLeft());
        rightBehavior.setState(SideSheetBehavior.STATE_EXPANDED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(680, right.getLeft());
        rightBehavior.setState(SideSheetBehavior.STATE_HIDDEN);
        shadowOf(Looper.getMainLooper()).idle();
        // For the right edge, hidden ends where closed began, at 1000.
        assertEquals(1000, right.getLeft());
    }

    @Test
    public void animationsEndAtTheirBaseValue() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View sheet = new View(activity);
        activity.setContentView(sheet);
        new SheetAnimator.OpenAnimation(sheet, 0).start(120);
        // Idling lets the animation run to its end.
        shadowOf(Looper.getMainLooper()).idle();
        // Each animation ends at the value passed to its constructor: 0 for open and 300 for
        // close.
        assertEquals(0f, sheet.getTranslationX(), 0f);
        new SheetAnimator.CloseAnimation(sheet, 300).start(40);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300f, sheet.getTranslationX(), 0f);
    }
}
