/*
 * Holds one public static int, starting at zero, freely reassignable.
 */
package org.fourthline.cling.registry.event;

public class ClingRegistryEventKeys {
    public static int VALUE = 0;
}
