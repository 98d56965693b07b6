/*
 * Holds one public static int, starting at zero.
 */
package org.mozilla.javascript.tools.jsc;

public class JscKeys {
    public static int VALUE = 0;
}
