/*
 * Makes a card view focusable and sends its focus changes to a DropdownFocusListener of kind 3
 * that holds this card. bind replaces the item, which stays null until the first bind.
 */
package cards;

import android.view.View;

import app.ui.listeners.DropdownFocusListener;

/** A card view holder; focusing its view announces the bound item. */
public final class RowCard {
    public final View view;
    public CardItem item;

    public RowCard(View view) {
        this.view = view;
        view.setFocusable(true);
        view.setOnFocusChangeListener(new DropdownFocusListener(this, 3));
    }

    public void bind(CardItem item) {
        this.item = item;
    }
}
