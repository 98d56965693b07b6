/*
 * Holds a single shared int field that starts at 0 and that any code may reassign.
 */
package app.keys.common;

public class CommonKey {
    public static int seed = 0;
}
