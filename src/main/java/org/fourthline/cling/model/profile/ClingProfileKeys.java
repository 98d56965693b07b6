/*
 * Holds one public static int, zero until some code sets it.
 */
package org.fourthline.cling.model.profile;

public class ClingProfileKeys {
    public static int VALUE = 0;
}
