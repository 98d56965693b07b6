/*
 * Holds one public static int, zero until reassigned.
 */
package shared;

public class ConstantsB {
    public static int KEY_B = 0;
}
