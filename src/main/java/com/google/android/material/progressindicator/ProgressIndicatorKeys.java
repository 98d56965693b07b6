/*
 * Holds a single mutable static int VALUE, starting at 0.
 */
package com.google.android.material.progressindicator;

public class ProgressIndicatorKeys {
    public static int VALUE = 0;
}
