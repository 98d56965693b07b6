/*
 * Holds one mutable static int VALUE, initialised to 0.
 */
package com.bumptech.glide;

public class GlideKeys {
    public static int VALUE = 0;
}
