/*
 * Holds a single mutable static int VALUE, which starts at zero.
 */
package com.hierynomus.security.mac;

public class SecurityMacKeys {
    public static int VALUE = 0;
}
