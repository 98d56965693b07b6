/*
 * Maps remote-key presses and touch gestures on a player view onto VideoCallback, which the
 * activity must implement. onDown starts each touch gesture by recording the current music volume
 * and window brightness and clearing the mode flags. The first onScroll then fixes the mode from
 * where the finger is: right half for volume, left half for brightness. Later scrolls set that
 * value relative to the recorded start. onTouch forwards events to the detector and, on ACTION_UP,
 * reports the end of whichever drag was active; touch handling stays off until enabled is set
 * true.
 */
package app.gesture;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ixtevex.android.tv.App;

import display.ScreenUtils;
import input.KeyUtil;
import tasks.IndexedRunnable;

public final class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final View view;
    public final Activity activity;
    public final GestureDetector gestureDetector;
    public final AudioManager audioManager;
    public final VideoCallback callback;

    public interface VideoCallback {
        void setVolume(int percent);
        void setBrightness(int percent);
        void setSpeed(int speed);
        void seekTo(int position);
        void onScrollEnd();
        void hideControls();
        void tapRight();
        void tapLeft();
        void onDoubleTapLeft();
        void onLockToggle();
        void swipeUp();
        void swipeDown();
        void onLongPress();
    }

    /**
     * Set by onDown so that only the first onScroll of a gesture picks the drag mode.
     */
    public boolean firstScroll;
    /**
     * Set by a long-press of Enter, so the following Enter release calls onDoubleTapLeft instead
     * of swipeDown and then clears it.
     */
    public boolean longPressed;
    public float startVolume;
    public boolean volumeSeeking;
    public int seekPosition;
    /**
     * Starts false, so onDown, onScroll and onTouch return false until it is set.
     */
    public boolean enabled;
    public float brightness;
    /**
     * Set when the first vertical scroll starts on the left half, and it selects the brightness
     * drag.
     */
    public boolean seekingX;

    public VideoGestureListener(Activity activity, View view) {
        this.audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        this.gestureDetector = new GestureDetector(activity, this);
        this.callback = (VideoCallback) activity;
        this.view = view;
        this.activity = activity;
    }

    /**
     * Each matching branch returns, so one event triggers at most one action; from seekPosition 0,
     * two left key-downs pass -10000 and then -20000 to seekTo.
     */
    public void handleKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyUtil.isLeftKey(event)) {
            seekPosition -= 10000;
            callback.seekTo(seekPosition);
            return;
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyUtil.isRightKey(event)) {
            seekPosition += 10000;
            callback.seekTo(seekPosition);
            return;
        }

        if (event.getAction() == KeyEvent.ACTION_UP && (KeyUtil.isLeftKey(event) || KeyUtil.isRightKey(event))) {
            App.postDelayed(new IndexedRunnable(this, 24), 250);
            return;
        }

        if (event.getAction() == KeyEvent.ACTION_UP && KeyUtil.isEnterKey(event)) {
            if (longPressed) {
                callback.onDoubleTapLeft();
            } else {
                callback.swipeDown();
            }
            longPressed = false;
            return;
        }

        if (event.getAction() == KeyEvent.ACTION_UP && KeyUtil.isDownKey(event)) {
            callback.swipeUp();
            return;
        }

        if (event.getAction() == KeyEvent.ACTION_UP && KeyUtil.isUpKey(event)) {
            callback.hideControls();
            return;
        }

        // Checked last; long-press reports arrive as key-down repeats, so the key-up branches
        // above never catch them.
        if (event.isLongPress() && KeyUtil.isEnterKey(event)) {
            callback.onLongPress();
            longPressed = true;
        }
    }

    /**
     * Covers the same five keys that handleKeyEvent reacts to.
     */
    public boolean isPlayerKey(KeyEvent event) {
        return KeyUtil.isUpKey(event) || KeyUtil.isEnterKey(event) || KeyUtil.isDownKey(event) || KeyUtil.isLeftKey(event) || KeyUtil.isRightKey(event);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Runs whatever enabled is and wherever the tap lands; onSingleTapConfirmed below does the
        // same with tapLeft.
        callback.tapRight();
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true lets onTouch report the down as handled, which keeps the rest of the
        // gesture coming to this listener.
        if (!enabled) return false;

        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        float screenBrightness = 0.5f;

        try {
            screenBrightness = activity.getWindow().getAttributes().screenBrightness;

            // The negated form also sends NaN to the fallback. An override outside 0..1, such as
            // -1, reads the system setting (0..255) divided by 255; a setting of 255 gives 1.
            if (!(1.0f >= screenBrightness) || !(screenBrightness >= 0.0f)) {
                screenBrightness = Settings.System.getFloat(
                        activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f;
            }
        } catch (Exception unused) {
            screenBrightness = 0.5f;
        }

        brightness = screenBrightness;
        seekingX = false;
        volumeSeeking = false;
        firstScroll = true;

        return true;
    }

    public boolean onTouch(MotionEvent event) {
        if (!enabled) return false;

        // These end callbacks fire before the detector sees the up event, and the flags stay set
        // until the next onDown.
        if (seekingX && event.getAction() == MotionEvent.ACTION_UP) {
            callback.onLockToggle();
        }
        if (volumeSeeking && event.getAction() == MotionEvent.ACTION_UP) {
            callback.onScrollEnd();
        }

        return gestureDetector.onTouchEvent(event);
    }

    /** The touch entry the player view's listener calls; same as onTouch. */
    public boolean handle(MotionEvent event) {
        return onTouch(event);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!enabled) return false;

        if (e1 == null || e2 == null) return false;

        // Measured from the gesture's start rather than the last event, so each scroll recomputes
        // from the start values; a positive value means the finger is above where it went down.
        float diff = e1.getY() - e2.getY();

        if (firstScroll) {
            // If the first scroll is mostly horizontal, neither flag is set and the whole drag
            // changes nothing.
            if (Math.abs(distanceX) < Math.abs(distanceY)) {
                int screenMid = ScreenUtils.getWidth() / 2;
                if (e2.getX() > screenMid) {
                    volumeSeeking = true;
                } else {
                    seekingX = true;
                }
            }
            firstScroll = false;
        }

        if (seekingX) {
            int height = view.getMeasuredHeight();

            // With no window override, start from 0.5.
            if (brightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
                brightness = 0.5f;
            }

            // A drag across the full view height changes brightness by 2.0; with height 1000,
            // start 0.4 and the finger 150 px up, the result is 0.4 + 300/1000 = 0.7, so
            // setBrightness gets 70.
            float newBrightness = brightness + ((diff * 2.0f) / height);
            if (newBrightness < 0.0f) newBrightness = 0.0f;
            if (newBrightness > 1.0f) newBrightness = 1.0f;

            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = newBrightness;
            activity.getWindow().setAttributes(lp);

            callback.setBrightness((int) (newBrightness * 100.0f));
        }

        if (volumeSeeking) {
            int height = view.getMeasuredHeight();
            float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            // With max 15, start 5, height 1000 and diff 200, the volume is 5 + 0.4 × 15 = 11, so
            // the stream is set to 11 and setVolume gets (int) 73.3 = 73.
            float volume = startVolume + ((diff * 2.0f) / height * maxVolume);
            if (volume > maxVolume) volume = maxVolume;
            if (volume < 0.0f) volume = 0.0f;

            // The float is truncated to a whole volume step, and flags 0 requests no system volume
            // UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
            callback.setVolume((int) ((volume / maxVolume) * 100.0f));
        }

        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        callback.tapLeft();
        return true;
    }
}
