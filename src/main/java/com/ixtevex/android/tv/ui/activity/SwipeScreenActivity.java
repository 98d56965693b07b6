/*
 * Base class for player screens driven by swipe gestures. Each subclass passes a touch kind, and
 * onCreate inflates the shared layout and routes player-view touches to a MultiTouchListener of
 * that kind. SwipeGestureListener callbacks then land in the methods below, which keep a
 * millisecond position and a paused flag, toggle the controls and print text into info. Subclasses
 * supply swipeUp and swipeDown.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fsttaf.viq.R;

import java.util.Locale;

import app.gesture.SwipeGestureListener;
import app.ui.listeners.MultiTouchListener;

/** A playing screen whose video touches go to the swipe detector, through the touch listener of the given kind. */
public abstract class SwipeScreenActivity extends Activity implements SwipeGestureListener.SwipeCallback {
    /**
     * Gesture detector created with this screen as its callback.
     */
    public SwipeGestureListener touchHelper;
    public View playerView;
    public TextView info;
    public View controls;
    /** Playback position in ms. */
    public long position;
    public boolean paused;
    /**
     * Fixed per subclass (1 for cast, 2 for live) and read only in onCreate.
     */
    private final int touchKind;

    protected SwipeScreenActivity(int touchKind) {
        this.touchKind = touchKind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_screen);
        playerView = findViewById(R.id.player);
        info = findViewById(R.id.info);
        controls = findViewById(R.id.controls);
        touchHelper = new SwipeGestureListener(this);
        playerView.setOnTouchListener(new MultiTouchListener(this, touchKind));
    }

    @Override
    public boolean isGestureEnabled(boolean swipe) {
        // Accepts every gesture, whatever the swipe argument.
        return true;
    }

    @Override
    public void seekForward(int ms) {
        // Forward seeks have no upper bound, because no duration is known here.
        position += ms;
        showProgress((int) (position / 1000));
    }

    @Override
    public void seekBackward(int ms) {
        // Clamped at 0: a position of 3000 with a 5000 ms seek becomes 0 and shows 00:00.
        position = Math.max(0, position - ms);
        showProgress((int) (position / 1000));
    }

    /** The right half toggles the controls. */
    @Override
    public void tapRight() {
        controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The left half pauses or resumes. */
    @Override
    public void tapLeft() {
        paused = !paused;
    }

    @Override
    public void showProgress(int seconds) {
        // Minutes do not wrap at 60: 3725 seconds shows as 62:05.
        showText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void showInfo(String text) {
        showText(text);
    }

    @Override
    public void showText(String text) {
        info.setText(text);
        info.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideControls() {
        // Only the controls are hidden; the info text stays as it was.
        controls.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        // Clears the position and hides info, but leaves paused and the controls as they are.
        position = 0;
        info.setVisibility(View.GONE);
    }
}
