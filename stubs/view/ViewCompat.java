// Stands in for androidx ViewCompat's static per-view property map (read only).
package view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static WeakHashMap<View, ViewPropertyHolder> viewPropertyHolders = new WeakHashMap<>();

    private ViewCompat() {
    }
}
