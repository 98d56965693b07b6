package ui.dropdown;

/** The owner a DropdownTouchExplorationListener wraps; listeners for one owner are equal. */
public interface DropdownOwner {
}
