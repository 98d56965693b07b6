/*
 * Two mutable static ints; AutoSizeStringDecoderAlt.keyMask reads maskBase on each call.
 */
package numbers;

public class NumberTable {
    public static int code = 0;
    public static int maskBase = 0;
}
