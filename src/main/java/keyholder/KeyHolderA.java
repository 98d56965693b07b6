/*
 * A public static seed that starts at zero and is writable.
 */
package keyholder;

public class KeyHolderA {
    public static int seed = 0;
}
