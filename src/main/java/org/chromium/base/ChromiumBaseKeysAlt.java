/*
 * Holds one public static int that any code may reassign.
 */
package org.chromium.base;

public class ChromiumBaseKeysAlt {
    public static int VALUE = 0;
}
