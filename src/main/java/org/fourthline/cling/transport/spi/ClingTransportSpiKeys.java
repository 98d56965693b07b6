/*
 * Holds one public static int, zero until assigned elsewhere.
 */
package org.fourthline.cling.transport.spi;

public class ClingTransportSpiKeys {
    public static int VALUE = 0;
}
