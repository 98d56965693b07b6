/*
 * Holds a single mutable static int VALUE, which starts at 0.
 */
package com.google.android.material.progressindicator;

public class MaterialProgressKeys {
    public static int VALUE = 0;
}
