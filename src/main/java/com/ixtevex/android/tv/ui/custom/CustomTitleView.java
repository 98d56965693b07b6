/*
 * A TextView subclass that declares a nested click-listener interface but never stores or calls a
 * listener itself. Whatever code wires up clicks on this view has to call onTitleClick on its own.
 */
package com.ixtevex.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The home screen's title. */
public class CustomTitleView extends TextView {

    /** The screen that handles a click on the title. */
    public interface Listener {
        void onTitleClick();
    }

    public CustomTitleView(Context context) {
        super(context);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
