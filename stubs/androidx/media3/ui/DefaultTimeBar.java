// Stand-in for media3 DefaultTimeBar (Google Maven only): the seek bar whose scrubber grows and shrinks with an animation.
package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import app.listeners.AnimationUpdateListener;

public class DefaultTimeBar extends View {
    /** The seek bounds, redrawn while the scrubber scale changes. */
    public final Rect seekBounds = new Rect();
    /** The scrubber scale, 0 hidden to 1 shown. */
    public float scrubberScale = 1f;
    private final ValueAnimator scrubberScalingAnimator = new ValueAnimator();

    public DefaultTimeBar(Context context) {
        super(context);
        scrubberScalingAnimator.addUpdateListener(new AnimationUpdateListener(this, 0));
    }

    public void hideScrubber(long durationMs) {
        scrubberScalingAnimator.cancel();
        scrubberScalingAnimator.setFloatValues(scrubberScale, 0f);
        scrubberScalingAnimator.setDuration(durationMs);
        scrubberScalingAnimator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The seek bounds here are only the padded width and the full view height, whereas media3
        // also fits them to its touch target and bar heights.
        seekBounds.set(getPaddingLeft(), 0, right - left - getPaddingRight(), bottom - top);
    }
}
