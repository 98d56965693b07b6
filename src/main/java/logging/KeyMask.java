/*
 * Holds one public static int, zero until some code assigns it.
 */
package logging;

public class KeyMask {
    public static int value = 0;
}
