/*
 * Lets shared listener code call the protected onClick of any subclass through the static handle
 * method.
 */
package app.listeners;

import android.view.View;

/** A click handler whose private click method is reached from the shared listener. */
public abstract class ClickHelper {
    protected abstract void onClick(View view);

    public static void handle(ClickHelper helper, View view) {
        helper.onClick(view);
    }
}
