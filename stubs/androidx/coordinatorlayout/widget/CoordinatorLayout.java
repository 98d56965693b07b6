// Stands in for androidx CoordinatorLayout (Google Maven only): the parent a side sheet lies in.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Plain FrameLayout: no behaviors run.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
