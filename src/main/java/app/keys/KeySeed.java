/*
 * Holds a single shared int field that starts at 0 and that any code may reassign.
 */
package app.keys;

public class KeySeed {
    public static int value = 0;
}
