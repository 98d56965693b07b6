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
    public final void updateMarginForDrag(ViewGroup.MarginLayoutParams marginLayoutParams, int left, int margin) {
        if (left <= behavior.parentWidth) {
            // Unlike the left variant, the margin is derived as behavior.parentWidth - left, and margin is
            // not used.
            marginLayoutParams.rightMargin = behavior.parentWidth - left;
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
        // The result is clamped at 0; it is behavior.parentWidth less behavior.childWidth and behavior.innerMargin.
        return Math.max(0, (behavior.parentWidth - behavior.childWidth) - behavior.innerMargin);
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
    public final float getProgress(int offset) {
        float closedOffset = behavior.parentWidth;
        // Uses an inverted scale with closed = behavior.parentWidth mapped to 0 and opened mapped to 1. For
        // example, behavior.parentWidth = 1000 and opened = 700 give 0.5 at offset = 850.
        return (closedOffset - offset) / (closedOffset - getOpenedOffset());
    }

    @Override
    public final boolean isFlingOutward(float velocityX) {
        // Leftward, negative velocity is outward for a sheet anchored on the right.
        return velocityX < 0.0f;
    }

    @Override
    public final boolean isPastHalfway(View view) {
        // Checks whether the left edge lies right of the midpoint between the opened offset and
        // behavior.parentWidth.
        return view.getLeft() > (getOpenedOffset() + behavior.parentWidth) / 2;
    }

    @Override
    public final boolean isFlingFast(float velocityX, float velocityY) {
        return GestureUtils.isMostlyHorizontal(velocityX, velocityY) && Math.abs(velocityX) > 500.0f;
    }

    @Override
    public final boolean shouldSettle(View view, float velocityX) {
        float right = view.getRight();
        return Math.abs(right + (velocityX * behavior.hideFriction)) > 0.5f;
    }
}
