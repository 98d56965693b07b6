/*
 * Lets shared listener code call the protected onClick of any subclass through the static
 * handleClick method.
 */
package app.listeners;

import android.view.View;

/** A click handler whose private click method is reached from the shared listener. */
public abstract class ViewClickHandler {
    protected abstract void onClick(View view);

    public static void handleClick(ViewClickHandler handler, View view) {
        handler.onClick(view);
    }
}
