/*
 * Holds one mutable static int VALUE, initialised to zero.
 */
package com.hierynomus.security.bc;

public class SecurityBcKeys {
    public static int VALUE = 0;
}
