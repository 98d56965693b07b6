/*
 * A mutable public static counter field that starts at zero here.
 */
package com.tencent.smtt.utils;

public class SmttUtilsKeys {
    public static int VALUE = 0;
}
