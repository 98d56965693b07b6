package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import gesture.GestureUtils;

public final class RightSideSheetCallback extends SheetOffsetCalculator {
    public final SideSheetBehavior<? extends View> behavior;

    public RightSideSheetCallback(SideSheetBehavior<? extends View> sheetBehavior) {
        behavior = sheetBehavior;
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams rightMargin, int value) {
        rightMargin.rightMargin = value;
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams rightMargin) {
        return rightMargin.rightMargin;
    }

    @Override
    public final void updateMarginForDrag(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        int i3 = behavior.parentWidth;
        if (i <= i3) {
            // Unlike the left variant, the margin is derived as behavior.parentWidth - i, and i2 is not
            // used.
            marginLayoutParams.rightMargin = i3 - i;
        }
    }

    @Override
    public final int getCurrentMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.rightMargin;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        return coordinatorLayout.getRight();
    }

    @Override
    public final <V extends View> int getSheetEdge(V view) {
        return view.getLeft() - behavior.innerMargin;
    }

    @Override
    public final int getOpenedOffset() {
        SideSheetBehavior<? extends View> sideSheetBehavior = behavior;
        // The result is clamped at 0; it is behavior.parentWidth less behavior.childWidth and behavior.innerMargin.
        return Math.max(0, (sideSheetBehavior.parentWidth - sideSheetBehavior.childWidth) - sideSheetBehavior.innerMargin);
    }

    @Override
    public final int getHiddenOffset() {
        return getOpenedOffset();
    }

    @Override
    public final int getClosedOffset() {
        return behavior.parentWidth;
    }

    @Override
    public final int getInnerMargin() {
        return behavior.parentWidth;
    }

    @Override
    public final int getExpandedDirection() {
        return 0;
    }

    @Override
    public final float getProgress(int i) {
        float closedOffset = (float) behavior.parentWidth;
        // Uses an inverted scale with closed = behavior.parentWidth mapped to 0 and opened mapped to 1. For
        // example, m = 1000 and opened = 700 give 0.5 at i = 850.
        return (closedOffset - ((float) i)) / (closedOffset - ((float) getOpenedOffset()));
    }

    @Override
    public final boolean isFlingOutward(float f) {
        // Leftward, negative velocity is outward for a sheet anchored on the right.
        return f < 0.0f;
    }

    @Override
    public final boolean isPastHalfway(View view) {
        // Checks whether the left edge lies right of the midpoint between the opened offset and
        // behavior.parentWidth.
        return view.getLeft() > (getOpenedOffset() + behavior.parentWidth) / 2;
    }

    @Override
    public final boolean isFlingFast(float f, float f2) {
        return GestureUtils.isMostlyHorizontal(f, f2) && Math.abs(f) > ((float) 500);
    }

    @Override
    public final boolean shouldSettle(View view, float f) {
        float right = (float) view.getRight();
        SideSheetBehavior<? extends View> sideSheetBehavior = behavior;
        return Math.abs(right + (f * sideSheetBehavior.hideFriction)) > 0.5f;
    }
}
