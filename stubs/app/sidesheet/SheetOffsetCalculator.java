// Stands in for Material's side sheet delegate: the edge-specific offsets and decisions of a side sheet.
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class SheetOffsetCalculator {
    public abstract void setMargin(ViewGroup.MarginLayoutParams params, int value);

    public abstract int getMargin(ViewGroup.MarginLayoutParams params);

    public abstract void updateMarginForDrag(ViewGroup.MarginLayoutParams params, int position, int margin);

    public abstract int getCurrentMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract <V extends View> int getSheetEdge(V view);

    public abstract int getOpenedOffset();

    public abstract int getHiddenOffset();

    public abstract int getClosedOffset();

    public abstract int getInnerMargin();

    public abstract int getExpandedDirection();

    public abstract float getProgress(int offset);

    public abstract boolean isFlingOutward(float velocityX);

    public abstract boolean isPastHalfway(View view);

    public abstract boolean isFlingFast(float velocityX, float velocityY);

    public abstract boolean shouldSettle(View view, float velocityX);
}
