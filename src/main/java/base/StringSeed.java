/*
 * A single mutable static int starting at 0; nothing shown here reads it.
 */
package base;

public class StringSeed {
    public static int seed = 0;
}
