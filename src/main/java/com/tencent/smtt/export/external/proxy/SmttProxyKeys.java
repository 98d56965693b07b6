/*
 * A public static int, initialised to zero and open to reassignment anywhere.
 */
package com.tencent.smtt.export.external.proxy;

public class SmttProxyKeys {
    public static int VALUE = 0;
}
