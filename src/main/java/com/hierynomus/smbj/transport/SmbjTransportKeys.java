/*
 * Holds one mutable static int VALUE with initial value 0.
 */
package com.hierynomus.smbj.transport;

public class SmbjTransportKeys {
    public static int VALUE = 0;
}
