/*
 * Holds a single shared int field that starts at 0 and that any code may reassign.
 */
package app.constants;

public class ConstKeyHelper {
    public static int keyBase = 0;
}
