// Stands in for androidx ViewCompat's static per-view animator map (read only).
package compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static WeakHashMap<View, ViewPropertyHolder> animatorMap = new WeakHashMap<>();

    private ViewHelper() {
    }
}
