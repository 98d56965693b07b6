/*
 * Holds one public static int, zero until reassigned.
 */
package net.engio.mbassy.bus;

public class MbassyBusKeys {
    public static int VALUE = 0;
}
