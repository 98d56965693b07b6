/*
 * A mutable static int seed, zero until some code assigns it.
 */
package keys;

public class KeyHolder {
    public static int seed = 0;
}
