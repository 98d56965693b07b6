/*
 * Tests the video screen's touch and remote-key controls. Each test builds a fresh activity in the
 * field initializer, since JUnit makes a new test instance per method. drag feeds a slow vertical
 * stroke, ten moves 100 ms apart over 1.1 s, and key sends one key event with the given action and
 * flags through dispatchKeyEvent. The checks read the window's brightness, the music stream
 * volume, the info text and fields such as position, speed, paused and locked.
 */
package com.ixtevex.android.tv.ui.activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import display.ScreenUtils;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private final VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).setup().get();

    /** A slow vertical drag at x, from y1 to y2. */
    private void drag(float x, float y1, float y2) {
        View view = activity.playerView;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y1, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move covers a tenth of the way from y1 to y2 at the same x.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, x, y1 + (y2 - y1) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, y2, 0));
    }

    private void key(int action, int code, int flags) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(t, t, action, code, 0, 0, 0, 0, flags));
    }

    @Test
    public void dragSetsBrightnessOnTheLeftHalfAndVolumeOnTheRight() {
        int height = activity.playerView.getMeasuredHeight();
        int width = ScreenUtils.getWidth();
        // An upward drag by one eighth of the height in the left quarter is expected to end at
        // brightness 0.75, shown as "75%", and to set locked.
        drag(width / 4f, height * 0.6f, height * 0.6f - height / 8f);
        assertEquals(0.75f, activity.getWindow().getAttributes().screenBrightness, 0.02f);
        assertEquals("75%", activity.info.getText().toString());
        assertTrue(activity.locked);

        AudioManager audio = (AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE);
        // The volume starts at 0 so that an upward drag over 70% of the height in the right
        // quarter must reach the stream's maximum; the info text is hidden once the drag ends.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        drag(width * 3 / 4f, height * 0.9f, height * 0.2f);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.GONE, activity.info.getVisibility());
    }

    @Test
    public void withNoWindowOverrideBrightnessStartsFromTheSystemSetting() {
        Settings.System.putInt(activity.getContentResolver(), "screen_brightness", 204);
        int height = activity.playerView.getMeasuredHeight();
        drag(ScreenUtils.getWidth() / 4f, height * 0.4f, height * 0.4f + height / 8f);
        // 204 of 255 is 0.8; the drag down takes 0.25 off.
        assertEquals(0.55f, activity.getWindow().getAttributes().screenBrightness, 0.02f);
    }

    @Test
    public void seekKeysCommitAQuarterSecondAfterRelease() {
        // Two rights and one left from 60000 preview 70000 as "01:10": plus 10 s, plus 10 s, minus
        // 10 s. The position is unchanged 200 ms after release, holds 70000 by 300 ms, and
        // seekPosition is reset to 0.
        activity.position = 60000;
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 0);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 0);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 0);
        assertEquals("01:10", activity.info.getText().toString());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT, 0);
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        assertEquals(60000, activity.position);
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(70000, activity.position);
        assertEquals(0, activity.touchHandler.seekPosition);
    }

    @Test
    public void enterPausesAndHoldingItSpeedsUpUntilRelease() {
        // Releasing center toggles pause. A long-press enter sets speed 3, and releasing it
        // restores 1 while leaving the pause as it was. Releasing down shows the controls and
        // releasing up hides them.
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0);
        assertTrue(activity.paused);
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, KeyEvent.FLAG_LONG_PRESS);
        assertEquals(3, activity.speed);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0);
        assertEquals(1, activity.speed);
        assertTrue(activity.paused);
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN, 0);
        assertEquals(View.VISIBLE, activity.controls.getVisibility());
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP, 0);
        assertEquals(View.GONE, activity.controls.getVisibility());
    }
}
