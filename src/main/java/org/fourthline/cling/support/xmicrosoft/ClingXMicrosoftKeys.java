/*
 * Holds one public static int that any code can change.
 */
package org.fourthline.cling.support.xmicrosoft;

public class ClingXMicrosoftKeys {
    public static int VALUE = 0;
}
