/*
 * Holds a single mutable static int VALUE, starting at zero.
 */
package com.hierynomus.protocol.transport;

public class ProtocolTransportKeys {
    public static int VALUE = 0;
}
