/*
 * Holds one mutable static int VALUE whose initial value is 0.
 */
package com.google.gson.internal.bind.util;

public class GsonBindUtilKeys {
    public static int VALUE = 0;
}
