/*
 * A public static int key field, zero until something reassigns it.
 */
package common;

public class ConstantsC {
    public static int KEY_C = 0;
}
