/*
 * Supplies positions, margins and gesture tests for a side sheet placed against the left edge,
 * reading its sizes and friction from the SideSheetBehavior given to the constructor. Offsets span
 * from the closed offset up to the opened offset, and both getProgress and isPastHalfway are
 * computed from that pair. The fling check counts positive x velocity as outward. The class keeps
 * no state besides the behavior reference, so each result reflects the behavior's fields at call
 * time.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import gesture.GestureUtils;

public final class LeftSideSheetCallback extends SheetOffsetCalculator {
    public final SideSheetBehavior<? extends View> behavior;

    public LeftSideSheetCallback(SideSheetBehavior<? extends View> sheetBehavior) {
        behavior = sheetBehavior;
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams leftMargin, int value) {
        leftMargin.leftMargin = value;
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams leftMargin) {
        return leftMargin.leftMargin;
    }

    @Override
    public final void updateMarginForDrag(ViewGroup.MarginLayoutParams marginLayoutParams, int left, int margin) {
        // The margin is only written while left is not greater than behavior.parentWidth.
        if (left <= behavior.parentWidth) {
            marginLayoutParams.leftMargin = margin;
        }
    }

    @Override
    public final int getCurrentMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.leftMargin;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getLeft();
    }

    @Override
    public final <V extends View> int getSheetEdge(V view) {
        return view.getRight() + behavior.innerMargin;
    }

    @Override
    public final int getOpenedOffset() {
        // Clamped at 0: with parentInnerEdge -20 and innerMargin 16 the sum is -4, so 0 is
        // returned.
        return Math.max(0, behavior.parentInnerEdge + behavior.innerMargin);
    }

    @Override
    public final int getHiddenOffset() {
        return -behavior.childWidth;
    }

    @Override
    public final int getClosedOffset() {
        // This lies behavior.innerMargin further left than the hidden offset.
        return -behavior.childWidth - behavior.innerMargin;
    }

    @Override
    public final int getInnerMargin() {
        return behavior.innerMargin;
    }

    @Override
    public final int getExpandedDirection() {
        return 1;
    }

    @Override
    public final float getProgress(int offset) {
        // closedOffset is held as a float so the division below is done in floating point rather
        // than integer arithmetic.
        float closedOffset = getClosedOffset();
        // Maps the closed offset to 0 and the opened offset to 1. For example, with closed = -300
        // and opened = 0, offset = -150 gives 0.5.
        return (offset - closedOffset) / (getOpenedOffset() - closedOffset);
    }

    @Override
    public final boolean isFlingOutward(float velocityX) {
        return velocityX > 0.0f;
    }

    @Override
    public final boolean isPastHalfway(View view) {
        // Integer division halves the span between the offsets: opened 0 and closed -316 give 158,
        // so a right edge at 100 counts as past halfway.
        return view.getRight() < (getOpenedOffset() - getClosedOffset()) / 2;
    }

    @Override
    public final boolean isFlingFast(float velocityX, float velocityY) {
        return GestureUtils.isMostlyHorizontal(velocityX, velocityY) && Math.abs(velocityX) > 500.0f;
    }

    @Override
    public final boolean shouldSettle(View view, float velocityX) {
        float left = view.getLeft();
        // Projects the left edge by velocity times hideFriction; with left -100, velocity 1000 and
        // hideFriction 0.1 the result is 0, which is not above 0.5, so this returns false.
        return Math.abs(left + (velocityX * behavior.hideFriction)) > 0.5f;
    }
}
