/*
 * A public mutable static seed, zero until some code sets it.
 */
package common;

public class HexSeed {
    public static int seed = 0;
}
