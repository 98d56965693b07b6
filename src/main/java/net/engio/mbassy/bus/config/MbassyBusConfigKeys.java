/*
 * Holds one public static int that any code may change.
 */
package net.engio.mbassy.bus.config;

public class MbassyBusConfigKeys {
    public static int VALUE = 0;
}
