/*
 * decode returns its argument unchanged, so null stays null.
 */
package support;

/** Values from the native getters; they arrive as plain text. */
public class NativeStrings {
    public static String decode(String value) {
        return value;
    }
}
