/*
 * Holds a single shared int field that starts at 0 and that any code may reassign.
 */
package app.keys.shared;

public class SharedKey {
    public static int seed = 0;
}
