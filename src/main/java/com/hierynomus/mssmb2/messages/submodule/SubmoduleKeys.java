/*
 * Holds one mutable static int VALUE, which begins at 0.
 */
package com.hierynomus.mssmb2.messages.submodule;

public class SubmoduleKeys {
    public static int VALUE = 0;
}
