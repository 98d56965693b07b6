/*
 * Applies each frame of a ValueAnimator to the target picked by kind. Kind 0 sets the time bar's
 * scrubber scale; kind 1 and every other kind set the alpha of the danmaku view in Video1Activity
 * or VideoActivity. The animator must produce Float values, or the cast throws.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

import com.ixtevex.android.tv.ui.activity.Video1Activity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import java.util.Objects;


public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        switch (kind) {
            case 0: {
                DefaultTimeBar timeBar = (DefaultTimeBar) target;
                Objects.requireNonNull(timeBar);
                timeBar.scrubberScale = (Float) animation.getAnimatedValue();
                // Only the seek bounds are invalidated, since only the scrubber size changed.
                timeBar.invalidate(timeBar.seekBounds);
                return;
            }
            case 1: {
                Video1Activity video1Activity = (Video1Activity) target;
                Objects.requireNonNull(video1Activity);
                float alpha = (Float) animation.getAnimatedValue();
                View view = video1Activity.binding.danmaku;
                // The danmaku binding can be null, in which case the frame is ignored.
                if (view != null) {
                    view.setAlpha(alpha);
                }
                return;
            }
            // Any kind other than 0 or 1 is treated as a VideoActivity target.
            default: {
                VideoActivity videoActivity = (VideoActivity) target;
                Objects.requireNonNull(videoActivity);
                float alpha = (Float) animation.getAnimatedValue();
                View view = videoActivity.binding.danmaku;
                if (view != null) {
                    view.setAlpha(alpha);
                }
                return;
            }
        }
    }
}
