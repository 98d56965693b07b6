/*
 * Main player screen. The start methods build the intent, and onCreate reads it into a
 * VideoTaskHolder, adds the address to the history and posts playback through a TaskRunnable of
 * kind 2. Touches on the player go to a MultiTouchListener of kind 3, and key events the
 * VideoGestureListener claims are taken in dispatchKeyEvent. The gesture callbacks change
 * position, seekOffset, speed, paused and locked, and show text in info; seekTo only previews a
 * seek, and onScrollEnd commits it. The extra names written by start must match the ones
 * VideoTaskHolder.from reads.
 */
package com.ixtevex.android.tv.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fsttaf.viq.R;

import java.util.Locale;

import app.adapter.HistoryController;
import app.gesture.VideoGestureListener;
import app.listeners.AnimationUpdateListener;
import app.ui.listeners.MultiTouchListener;
import app.video.VideoTaskHolder;

public class VideoActivity extends Activity implements VideoGestureListener.VideoCallback {
    public app.video.PlaybackController controller = new app.video.PlaybackController();

    /** Once the video is resolved, playback starts on the main thread. */
    public void onVideoResolved(app.video.VideoTaskHolder holder, String extra) {
        // Same as Video1Activity, but the TaskRunnable carries kind 2; playback starts later on
        // the main thread.
        com.ixtevex.android.tv.App.postToMainThread(new app.task.TaskRunnable(this, holder, extra, 2));
    }

    /**
     * Reuses Video1Activity's Binding, so activity_video must contain the danmaku view.
     */
    public Video1Activity.Binding binding;
    public VideoGestureListener touchHandler;
    public View playerView;
    public TextView info;
    public View controls;
    /** Playback position in ms. */
    public long position;
    /** Offset of the key seek being chosen, committed by onScrollEnd. */
    public int seekOffset;
    /**
     * 1 is normal speed: onLongPress sets 3, and onDoubleTapLeft sets it back to 1.
     */
    public int speed = 1;
    public boolean paused;
    /**
     * onLockToggle flips this flag, and no code in this class reads it.
     */
    public boolean locked;

    /** Plays an address (intent extras "url" and "live"). */
    public static void start(Activity activity, String url, boolean live) {
        // This form sets no title, source or referer, so those holder fields read as null.
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("url", url).putExtra("live", live));
    }

    /**
     * No "live" extra is put here, so the holder reads live as false.
     */
    public static void start(Activity activity, String title, String url, String sourceName, String referer) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("source", sourceName);
        intent.putExtra("referer", referer);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        binding = new Video1Activity.Binding(this);
        playerView = findViewById(R.id.player);
        info = findViewById(R.id.info);
        controls = findViewById(R.id.controls);
        touchHandler = new VideoGestureListener(this, playerView);
        // Set right after construction, before any touch can reach the player view.
        touchHandler.enabled = true;
        playerView.setOnTouchListener(new MultiTouchListener(this, 3));
        VideoTaskHolder holder = VideoTaskHolder.from(getIntent());
        if (holder.url != null) {
            HistoryController.add(holder.url);
            onVideoResolved(holder, holder.title);
        }
    }

    /** Fades the danmaku to the alpha. */
    public void fadeDanmaku(float alpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(binding.danmaku.getAlpha(), alpha);
        // Kind 2 here, where Video1Activity uses kind 1 for the same animation.
        animator.addUpdateListener(new AnimationUpdateListener(this, 2));
        animator.start();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys the gesture listener claims are consumed and never reach the default handling or
        // the focused view; all other keys pass on as usual.
        if (touchHandler.isPlayerKey(event)) {
            touchHandler.handleKeyEvent(event);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Called with the volume, as a percentage of the maximum. */
    @Override
    public void setVolume(int percent) {
        // Only displays the value, so 40 shows "40%"; no audio level changes here.
        showText(percent + "%");
    }

    @Override
    public void setBrightness(int percent) {
        // Like setVolume, this only shows the percentage; the window brightness is not touched
        // here.
        showText(percent + "%");
    }

    @Override
    public void setSpeed(int speed) {
        // Stores the value only; nothing here passes it to the controller.
        this.speed = speed;
    }

    /** Shows where the key seek will land; onScrollEnd commits it. */
    @Override
    public void seekTo(int offset) {
        seekOffset = offset;
        // Previews from position without changing it. With position 10000, an offset of -15000
        // clamps to 0 and shows 00:00, and an offset of 65000 shows 01:15.
        long seconds = Math.max(0, position + offset) / 1000;
        showText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onScrollEnd() {
        // An offset of 0 leaves position alone. Otherwise the previewed target is committed with
        // the same clamp at 0, and the offset is cleared so it is not applied twice.
        if (seekOffset != 0) {
            position = Math.max(0, position + seekOffset);
            seekOffset = 0;
        }
        // The preview text is hidden whether or not a seek was committed.
        info.setVisibility(View.GONE);
    }

    @Override
    public void hideControls() {
        controls.setVisibility(View.GONE);
    }

    /** A double tap pauses or resumes. */
    @Override
    public void tapRight() {
        paused = !paused;
    }

    /** A single tap toggles the controls. */
    @Override
    public void tapLeft() {
        controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** Releasing Enter after a long press ends the speed-up. */
    @Override
    public void onDoubleTapLeft() {
        // Restores 1, the value speed starts with.
        setSpeed(1);
    }

    @Override
    public void onLockToggle() {
        locked = !locked;
        // Hides any preview text when the lock flips; the controls are left as they are.
        info.setVisibility(View.GONE);
    }

    @Override
    public void swipeUp() {
        // Only shows the controls, while tapLeft toggles them.
        controls.setVisibility(View.VISIBLE);
    }

    /** Enter pauses or resumes. */
    @Override
    public void swipeDown() {
        paused = !paused;
    }

    /** Holding Enter plays at triple speed until it is released. */
    @Override
    public void onLongPress() {
        // Speed 3 stays in effect until onDoubleTapLeft resets it to 1.
        setSpeed(3);
    }

    /**
     * Private here, unlike SwipeScreenActivity's showText, which comes from the callback
     * interface.
     */
    private void showText(String text) {
        info.setText(text);
        info.setVisibility(View.VISIBLE);
    }
}
