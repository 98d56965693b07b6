/*
 * Holds one mutable static int VALUE, set to 0 at load.
 */
package com.google.gson.reflect;

public class GsonReflectKeys {
    public static int VALUE = 0;
}
