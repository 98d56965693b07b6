/*
 * One mutable static int, starting at 0, with no other members.
 */
package bindingkeys;

public class BindingKeys {
    public static int VALUE = 0;
}
