/*
 * Turns touch gestures into player commands on the hosting context, which must implement
 * SwipeCallback. A fling of more than 100 px becomes a 30-second seek when horizontal or a swipe
 * action when vertical. A confirmed single tap picks left or right by screen half, and a double
 * tap acts as a right tap. Each handler first asks isGestureEnabled, passing true for flings and
 * false for taps. textBuffer collects text that flushRunnable shows and then clears.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import display.ScreenUtils;
import input.KeyUtil;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    public interface SwipeCallback {
        boolean isGestureEnabled(boolean swipe);
        void seekForward(int ms);
        void seekBackward(int ms);
        void swipeDown();
        void swipeUp();
        void tapRight();
        void tapLeft();
        void showProgress(int seconds);
        void showInfo(String text);
        void showText(String text);
        void hideControls();
        void reset();
    }

    public final GestureDetector gestureDetector;
    /** The same detector, under the name the touch listeners use. */
    public final GestureDetector detector;
    public final SwipeCallback callback;
    public int pendingSeek;
    public final StringBuilder textBuffer = new StringBuilder();

    /**
     * Shows the buffered text and then empties the buffer, so each run displays only the text
     * appended since the previous run.
     */
    public final Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            callback.showText(textBuffer.toString());
            textBuffer.setLength(0);
        }
    };

    public SwipeGestureListener(Context context) {
        // The context is cast without a check, so a context that does not implement SwipeCallback
        // throws ClassCastException here.
        this.callback = (SwipeCallback) context;
        this.gestureDetector = new GestureDetector(context, this);
        this.detector = this.gestureDetector;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!callback.isGestureEnabled(true)) return true;

        // Branches are tried in order, so a diagonal fling that passes both tests counts as
        // horizontal; for example e1.x 500 and e2.x 350 give 150 > 100, so the player seeks back
        // 30000 ms.
        if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 10.0f) {
            callback.seekBackward(30000);
        } else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 10.0f) {
            callback.seekForward(30000);
        } else if (e1.getY() - e2.getY() > 100 && Math.abs(velocityY) > 10.0f) {
            // Upward movement (start below end) calls swipeDown unless KeyUtil.isInvert() is true,
            // and downward movement does the reverse.
            if (!KeyUtil.isInvert()) {
                callback.swipeDown();
            } else {
                callback.swipeUp();
            }
        } else if (e2.getY() - e1.getY() > 100 && Math.abs(velocityY) > 10.0f) {
            if (KeyUtil.isInvert()) {
                callback.swipeDown();
            } else {
                callback.swipeUp();
            }
        }

        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (!callback.isGestureEnabled(false)) return true;

        // A tap exactly on the midpoint counts as a left tap.
        int middle = ScreenUtils.getWidth() / 2;
        if (e.getX() > middle) {
            callback.tapRight();
        } else {
            callback.tapLeft();
        }

        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (callback.isGestureEnabled(false)) {
            callback.tapRight();
        }
        return true;
    }
}
