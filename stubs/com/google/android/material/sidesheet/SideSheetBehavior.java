// Stands in for Material's SideSheetBehavior (Google Maven only): picks the sheet delegate for its edge, measures, and settles the sheet to a state.
package com.google.android.material.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.sidesheet.LeftSideSheetCallback;
import app.sidesheet.RightSideSheetCallback;
import app.sidesheet.SheetOffsetCalculator;
import app.sidesheet.SideSheetRunnable;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public static final int EDGE_RIGHT = 0;
    public static final int EDGE_LEFT = 1;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** Hide friction: how far a fling's velocity carries the sheet. */
    public float hideFriction = 0.1f;
    /** Sheet width. */
    public int childWidth;
    /** Parent width. */
    public int parentWidth;
    /** Parent inner edge. */
    public int parentInnerEdge;
    /** Sheet margin on its edge side. */
    public int innerMargin;
    public WeakReference<V> viewRef;
    public SheetOffsetCalculator sheetDelegate;
    public int state = STATE_HIDDEN;

    public SideSheetBehavior() {
        setSheetEdge(EDGE_RIGHT);
    }

    public void setSheetEdge(int edge) {
        this.sheetDelegate = edge == EDGE_LEFT ? new LeftSideSheetCallback(this) : new RightSideSheetCallback(this);
    }

    /** Takes the sizes of the laid-out parent and sheet and puts the sheet where its state says. */
    public void onLayoutChild(CoordinatorLayout parent, V child) {
        this.viewRef = new WeakReference<>(child);
        this.childWidth = child.getWidth();
        this.parentWidth = parent.getWidth();
        this.parentInnerEdge = this.sheetDelegate.getParentEdge(parent);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        this.innerMargin = params instanceof ViewGroup.MarginLayoutParams ? this.sheetDelegate.getMargin((ViewGroup.MarginLayoutParams) params) : 0;
        startSettling(child, this.state, false);
    }

    /** Settles the sheet to state once its view is there. */
    public void setState(int state) {
        V view = this.viewRef == null ? null : this.viewRef.get();
        if (view == null) {
            this.state = state;
            return;
        }
        view.post(new SideSheetRunnable(this, state, 0));
    }

    /** Moves the sheet's left edge to the opened offset when expanded, else to the closed offset. */
    public void startSettling(View child, int state, boolean releasing) {
        int left = state == STATE_EXPANDED ? this.sheetDelegate.getOpenedOffset() : this.sheetDelegate.getClosedOffset();
        // The view jumps there at once and releasing is ignored; Material's behavior slides it
        // with a ViewDragHelper and stays in the settling state until it arrives.
        child.offsetLeftAndRight(left - child.getLeft());
        this.state = state;
    }
}
