/*
 * A static int seed, public and writable, initially set to zero.
 */
package common;

public class TvSeed {
    public static int seed = 0;
}
