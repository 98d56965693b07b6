/*
 * Focusable TextView that installs a MenuClickListener of kind 17 on itself when constructed;
 * PlayerPartsTest shows that a click then calls the host's performAction.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.listeners.MenuClickListener;

/** A button that hands its click to its host's action. */
public class ActionButton extends TextView {

    public interface Host {
        void performAction();
    }

    /**
     * Public and null until a caller assigns it, so set it before the first click.
     */
    public Host host;

    public ActionButton(Context context) {
        this(context, null);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setOnClickListener(new MenuClickListener(this, 17));
    }
}
