/*
 * Holds a single mutable static int seed, initialised to 0.
 */
package com.ixtevex.android.tv.ui.activity;

public class ActivityKeys {
    public static int seed = 0;
}
