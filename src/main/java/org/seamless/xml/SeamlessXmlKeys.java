/*
 * Holds one public static int that any code may reassign.
 */
package org.seamless.xml;

public class SeamlessXmlKeys {
    public static int VALUE = 0;
}
