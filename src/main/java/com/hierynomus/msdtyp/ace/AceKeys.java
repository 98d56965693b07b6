/*
 * Holds a single mutable static int VALUE, initialised to 0.
 */
package com.hierynomus.msdtyp.ace;

public class AceKeys {
    public static int VALUE = 0;
}
