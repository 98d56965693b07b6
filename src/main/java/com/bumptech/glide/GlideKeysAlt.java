/*
 * Holds one mutable static int VALUE, also initialised to 0.
 */
package com.bumptech.glide;

public class GlideKeysAlt {
    public static int VALUE = 0;
}
