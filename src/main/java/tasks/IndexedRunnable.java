/*
 * Runnable keyed by an int kind. Kind 24 casts target to VideoGestureListener, zeroes its
 * seekPosition and then calls its callback's onScrollEnd; other kinds do nothing.
 */
package tasks;

import app.gesture.VideoGestureListener;

public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 24: a burst of seek keys has ended; the screen commits the seek and the next burst starts from 0. */
    @Override
    public final void run() {
        if (kind == 24) {
            VideoGestureListener listener = (VideoGestureListener) target;
            // Zeroed before onScrollEnd, so the callback already sees 0.
            listener.seekPosition = 0;
            listener.callback.onScrollEnd();
        }
    }
}
