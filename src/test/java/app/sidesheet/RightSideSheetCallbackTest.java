/*
 * Mirrors the left-edge checks for a sheet on the right edge, with the same 300 wide sheet, margin
 * 20 and 1000 wide parent.
 */
package app.sidesheet;

import static app.sidesheet.LeftSideSheetCallbackTest.behavior;
import static app.sidesheet.LeftSideSheetCallbackTest.viewAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RightSideSheetCallbackTest {
    @Test
    public void offsetsProgressFlingAndHideFollowTheRightEdge() {
        SheetOffsetCalculator sheet = behavior(SideSheetBehavior.EDGE_RIGHT).sheetDelegate;
        // Opened is 1000 - 300 - 20 = 680; closed is the parent width.
        assertEquals(680, sheet.getOpenedOffset());
        assertEquals(1000, sheet.getClosedOffset());
        // Progress runs from 1000 down to 680: 840 is 160 of the 320 span, so 0.5.
        assertEquals(0.5f, sheet.getProgress(840), 0f);
        assertEquals(1f, sheet.getProgress(680), 0f);
        // The left of 690 minus the margin of 20.
        assertEquals(670, sheet.getSheetEdge(viewAt(690, 990)));
        assertTrue(sheet.isFlingOutward(-1));
        assertFalse(sheet.isFlingOutward(1));
        // Left 900 puts two thirds of the sheet past 1000, left 800 only one third.
        assertTrue(sheet.isPastHalfway(viewAt(900, 1200)));
        assertFalse(sheet.isPastHalfway(viewAt(800, 1100)));
        // Hide friction 0.1: right 1100 with velocity -11000 lands at 0.
        assertFalse(sheet.shouldSettle(viewAt(800, 1100), -11000));
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(300, 10);
        sheet.updateMarginForDrag(params, 900, 7);
        // The margin is the parent width minus the drag value: 1000 - 900.
        assertEquals(100, sheet.getCurrentMargin(params));
    }
}
