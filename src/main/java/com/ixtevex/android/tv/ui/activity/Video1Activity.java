/*
 * Player screen that reads its video from the start intent, adds the address to the history, and
 * posts the start of playback to the main thread. fadeDanmaku animates the danmaku view's alpha
 * through an AnimationUpdateListener that holds this activity.
 */
package com.ixtevex.android.tv.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;

import app.adapter.HistoryController;
import app.listeners.AnimationUpdateListener;
import app.video.VideoTaskHolder;

import com.fsttaf.viq.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public class Video1Activity extends Activity {
    public app.video.PlaybackController controller = new app.video.PlaybackController();

    /** Once the video is resolved, playback starts on the main thread. */
    public void onVideoResolved(app.video.VideoTaskHolder holder, String extra) {
        // The holder and extra travel in a TaskRunnable of kind 6 that holds this screen, and it
        // runs later on the main thread, not inside this call.
        com.ixtevex.android.tv.App.postToMainThread(new app.task.TaskRunnable(this, holder, extra, 6));
    }

    /**
     * Also used by VideoActivity, so both screens' layouts must contain the danmaku view, or the
     * field is null.
     */
    public static final class Binding {
        public final DanmakuView danmaku;

        Binding(Activity activity) {
            danmaku = activity.findViewById(R.id.danmaku);
        }
    }

    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        binding = new Binding(this);
        VideoTaskHolder holder = VideoTaskHolder.from(getIntent());
        // Without a "url" extra the screen stays empty: nothing is added to the history and
        // nothing is posted.
        if (holder.url != null) {
            HistoryController.add(holder.url);
            onVideoResolved(holder, holder.title);
        }
    }

    /** Fades the danmaku to the alpha. */
    public void fadeDanmaku(float alpha) {
        // Starts from the view's current alpha, so a new fade begun mid-animation continues from
        // that value; each frame reaches the view through the update listener.
        ValueAnimator animator = ValueAnimator.ofFloat(binding.danmaku.getAlpha(), alpha);
        animator.addUpdateListener(new AnimationUpdateListener(this, 1));
        animator.start();
    }
}
