/*
 * A public static seed field, set to zero and open to change.
 */
package keys;

public class KeyTable {
    public static int seed = 0;
}
