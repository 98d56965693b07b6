/*
 * A public static int value, zero until another class writes it.
 */
package hexkeys;

public class HexKeys {
    public static int VALUE = 0;
}
