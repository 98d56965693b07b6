/*
 * Callback that, once an operation reports success, opens VideoActivity for the stored title, URL,
 * source name and referer, and otherwise shows the reported message; both paths end by dismissing
 * the ToastUtil display.
 */
package app.player;

import android.app.Activity;

import com.ixtevex.android.tv.ui.activity.VideoActivity;

import app.ui.ToastUtil;

import app.common.ConstantsA;

public final class VideoStarter extends com.bumptech.glide.ResultCallback {
    public final Activity activity;
    public final String referer;
    public final String sourceName;
    public final String videoTitle;
    public final String videoUrl;

    /**
     * Argument order differs from field order: title and URL come before sourceName and referer,
     * matching VideoActivity.start.
     */
    public VideoStarter(Activity activity, String videoTitle, String videoUrl, String sourceName, String referer) {
        this.activity = activity;
        this.videoTitle = videoTitle;
        this.videoUrl = videoUrl;
        this.sourceName = sourceName;
        this.referer = referer;
    }

    @Override
    public final void onMessage(String message) {
        ToastUtil.show(message);
        ToastUtil.dismiss();
    }

    @Override
    public final void onSuccess() {
        VideoActivity.start(activity, videoTitle, videoUrl, sourceName, referer);
        ConstantsA.prepare();
        ConstantsA.apply();
        ToastUtil.dismiss();
    }
}
