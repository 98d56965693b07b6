/*
 * Holds a single mutable static int code, starting at 0.
 */
package codes;

public class CodeTable {
    public static int code = 0;
}
