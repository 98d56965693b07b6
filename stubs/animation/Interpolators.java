// Stands in for Material's AnimationUtils interpolator constants.
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();

    private Interpolators() {
    }
}
