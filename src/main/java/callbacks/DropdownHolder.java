/*
 * Adds no behaviour: the delegate and kind pass straight to holders.DropdownHolder.
 */
package callbacks;

/** The dropdown delegate's touch-exploration owner (kind 7). */
public final class DropdownHolder extends holders.DropdownHolder {
    public DropdownHolder(Object delegate, int kind) {
        super(delegate, kind);
    }
}
