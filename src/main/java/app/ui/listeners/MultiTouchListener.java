/*
 * Touch handler shared by several screens, where kind picks the target's type and behaviour. Kind
 * 0 toggles a dropdown delegate on finger-up, applying the same debounce as its other toggle
 * paths. Kinds 1 to 3 hand the event to a screen's gesture detector or touch handler, and any
 * other kind notifies a relay's controller.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ixtevex.android.tv.ui.activity.CastActivity;
import com.ixtevex.android.tv.ui.activity.LiveActivity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import java.util.Objects;

import gesture.TouchRelay;

public final class MultiTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {

        switch (kind) {
            case 0: {
                DropdownMenuEndIconDelegate holder = (DropdownMenuEndIconDelegate) target;
                Objects.requireNonNull(holder);
                    // Only ACTION_UP toggles. An expired debounce clears suppressDrop first, and
                    // markTouch then starts a new 300 ms window.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (holder.isDebounceExpired()) {
                            holder.suppressDrop = false;
                        }
                        holder.toggleDropdown();
                        holder.markTouch();                 }
                // Returning false leaves the event unconsumed, so the text view still handles it.
                return false;
            }
            case 1: {
                CastActivity holder = (CastActivity) target;

                // The detector's result decides whether the event counts as consumed.
                return holder.touchHelper.detector.onTouchEvent(event);
            }
            case 2: {
                LiveActivity holder = (LiveActivity) target;
                return holder.touchHelper.detector.onTouchEvent(event);
            }
            case 3: {
                VideoActivity activity = (VideoActivity) target;
                return activity.touchHandler.handle(event);
            }
            default: {
                TouchRelay holder = (TouchRelay) target;
                holder.controller.onTouched();
                // The controller is notified of every event type, and the event is left
                // unconsumed.
                return false;
            }
        }
    }

    public MultiTouchListener(Object callee, int id) {
        kind = id;
        target = callee;
    }


}
