/*
 * A single public static int whose starting value is zero.
 */
package com.undcover.freedom.pyramid;

public class PyramidKeys {
    public static int VALUE = 0;
}
