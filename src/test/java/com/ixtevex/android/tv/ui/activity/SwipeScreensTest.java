/*
 * Tests touch gestures on the cast and live screens by feeding synthetic motion events into the
 * player view. fling sends a down, four evenly spaced moves 10 ms apart and an up 40 ms after the
 * down, then runs one second of main-looper time so delayed handlers fire. tap sends only a down
 * and an up 20 ms later and leaves the looper to the caller, which lets a test place a second tap
 * before one second passes.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import display.ScreenUtils;

@RunWith(RobolectricTestRunner.class)
public class SwipeScreensTest {
    private static void touch(View view, int action, long downTime, long time, float x, float y) {
        // All events share the down time and use metaState 0; each one is recycled after dispatch,
        // once the view has handled it.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A quick straight stroke from (x1, y1) to (x2, y2). */
    static void fling(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, t, t, x1, y1);
        for (int i = 1; i <= 4; i++) {
            // Each move covers a quarter of the way, so a stroke from x 250 to 50 moves through
            // 200, 150, 100 and 50.
            touch(view, MotionEvent.ACTION_MOVE, t, t + 10 * i, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
        }
        touch(view, MotionEvent.ACTION_UP, t, t + 40, x2, y2);
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
    }

    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, t, t, x, y);
        touch(view, MotionEvent.ACTION_UP, t, t + 20, x, y);
    }

    @Test
    public void castFlingsSeekAndSwipeTapsGoByScreenHalf() {
        CastActivity activity = Robolectric.buildActivity(CastActivity.class).setup().get();
        View video = activity.playerView;
        // A 200 px fling to the left is expected to take 30 s off, from 60000 to 30000 shown as
        // "00:30", and the same fling to the right puts it back to 60000.
        activity.position = 60000;
        fling(video, 250, 100, 50, 100);
        assertEquals(30000, activity.position);
        assertEquals("00:30", activity.info.getText().toString());
        fling(video, 50, 100, 250, 100);
        assertEquals(60000, activity.position);
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // An upward stroke of 250 px, starting from volume 5, is expected to leave the music
        // stream at 4.
        fling(video, 100, 300, 100, 50);
        assertEquals(4, activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Taps 20 px either side of the screen's centre: the left one is expected to pause and
        // hide the controls, the right one to show them.
        int half = ScreenUtils.getWidth() / 2;
        tap(video, half - 20, 100);
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertTrue(activity.paused);
        assertEquals(View.GONE, activity.controls.getVisibility());
        tap(video, half + 20, 100);
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(View.VISIBLE, activity.controls.getVisibility());
    }

    @Test
    public void liveDoubleTapActsAsRightTapAndSwipesChangeChannel() {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        View video = activity.playerView;
        // Two taps at x 10, 100 ms apart, are expected to act as a double tap and end like a
        // right-half tap: controls shown and not paused.
        tap(video, 10, 100);
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        tap(video, 10, 100);
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertEquals(View.VISIBLE, activity.controls.getVisibility());
        assertFalse(activity.paused);
        // A downward fling of 250 px is expected to set channel to -1.
        fling(video, 100, 50, 100, 300);
        assertEquals(-1, activity.channel);
    }
}
