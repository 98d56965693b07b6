// Stand-in for Material's Slider (Google Maven only): a value between two bounds, with change listeners.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Slider extends View {

    public interface OnChangeListener {
        void onValueChange(Slider slider, float value, boolean fromUser);
    }

    private final List<OnChangeListener> listeners = new ArrayList<>();
    private final float valueFrom = 0f;
    private final float valueTo = 100f;
    private float value;

    public Slider(Context context) {
        super(context);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getValue() {
        return value;
    }

    /** Sets the value, kept within the bounds, and tells the listeners when it changes. */
    public void setValue(float value) {
        // Clamps to a fixed range of 0 to 100, while Material's slider takes its bounds from
        // attributes and throws an IllegalStateException for an out-of-range value instead of
        // clamping it.
        float bounded = Math.max(valueFrom, Math.min(valueTo, value));
        if (bounded != this.value) {
            this.value = bounded;
            for (OnChangeListener listener : listeners) {
                listener.onValueChange(this, bounded, false);
            }
        }
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }
}
