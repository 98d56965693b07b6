/*
 * Pairs an untyped delegate with an int kind as a DropdownOwner; both are fixed at construction.
 */
package holders;

import ui.dropdown.DropdownOwner;

/** Holds a dropdown's delegate for the listener kind given; the touch-exploration listener reads the delegate. */
public class DropdownHolder implements DropdownOwner {
    public final Object delegate;
    public final int kind;

    public DropdownHolder(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
