/*
 * At construction, installs a MultiTouchListener on the view, replacing any touch listener already
 * set, and keeps the controller for that listener to use.
 */
package gesture;

import android.view.View;

import app.ui.listeners.MultiTouchListener;

/** Tells a controller about every touch on a view (e.g. to restart an auto-hide timer). */
public final class TouchRelay {
    public interface Controller {
        void onTouched();
    }

    public final Controller controller;

    public TouchRelay(View view, Controller controller) {
        this.controller = controller;
        view.setOnTouchListener(new MultiTouchListener(this, 4));
    }
}
