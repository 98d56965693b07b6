/*
 * Checks the left-edge offset calculator against fixed sheet sizes. It covers where the sheet sits
 * when opened, hidden and closed, and how progress, the sheet's edge, the fling checks, the
 * halfway test, settling and margins follow from those offsets.
 */
package app.sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeftSideSheetCallbackTest {
    /** A sheet 300 wide with margin 20 in a parent 1000 wide whose inner edge is 0. */
    static SideSheetBehavior<View> behavior(int edge) {
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        behavior.setSheetEdge(edge);
        behavior.childWidth = 300;
        behavior.parentWidth = 1000;
        behavior.parentInnerEdge = 0;
        behavior.innerMargin = 20;
        return behavior;
    }

    static View viewAt(int left, int right) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(left, 0, right, 10);
        return view;
    }

    @Test
    public void offsetsProgressFlingAndHideFollowTheLeftEdge() {
        SheetOffsetCalculator sheet = behavior(SideSheetBehavior.EDGE_LEFT).sheetDelegate;
        // Opened is the margin, 20. Hidden moves the sheet its width off, to -300. Closed also
        // moves the margin off, to -320.
        assertEquals(20, sheet.getOpenedOffset());
        assertEquals(-300, sheet.getHiddenOffset());
        assertEquals(-320, sheet.getClosedOffset());
        // Progress runs from closed at -320 to opened at 20: -150 is 170 of the 340 span, so 0.5.
        assertEquals(0.5f, sheet.getProgress(-150), 0f);
        assertEquals(1f, sheet.getProgress(20), 0f);
        // The right of 310 plus the margin of 20.
        assertEquals(330, sheet.getSheetEdge(viewAt(10, 310)));
        assertTrue(sheet.isFlingOutward(1));
        // A horizontal speed larger than the vertical one counts; 400 with no vertical speed does
        // not.
        assertTrue(sheet.isFlingFast(-600, 100));
        assertFalse(sheet.isFlingFast(600, 700));
        assertFalse(sheet.isFlingFast(400, 0));
        // Left -200 leaves two thirds of the 300 width off-screen, left -100 only one third.
        assertTrue(sheet.isPastHalfway(viewAt(-200, 100)));
        assertFalse(sheet.isPastHalfway(viewAt(-100, 200)));
        // Hide friction 0.1: left -200 with velocity 2000 lands at 0.
        assertFalse(sheet.shouldSettle(viewAt(-200, 100), 2000));
        // 1000 projects to -200 + 100 = -100, which settles.
        assertTrue(sheet.shouldSettle(viewAt(-200, 100), 1000));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(300, 10);
        sheet.updateMarginForDrag(params, 1001, 7);
        assertEquals(0, params.leftMargin);
        // 1001, one past the parent width, leaves the left margin at 0, while 1000 sets it to 7.
        sheet.updateMarginForDrag(params, 1000, 7);
        assertEquals(7, sheet.getCurrentMargin(params));
    }
}
