/*
 * Holds one public static int, starting at zero.
 */
package org.chromium.base;

public class ChromiumBaseKeys {
    public static int VALUE = 0;
}
