// Stands in for Material's MotionUtils: motion duration and easing read from theme attributes.
package motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

public final class MotionResolver {
    private MotionResolver() {
    }

    /** The theme's integer for attr, or def when the theme doesn't set it. */
    public static int resolveDuration(Context context, int attr, int def) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return def;
    }

    /** The interpolator resource the theme names for attr, or def when the theme names none. */
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator def) {
        TypedValue value = new TypedValue();
        // Loads only interpolator resources, unlike Material's MotionUtils, which also parses
        // cubic-bezier and path strings.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        return def;
    }
}
