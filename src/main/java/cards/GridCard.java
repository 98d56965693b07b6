/*
 * Makes a card view focusable and sends its focus changes to a DropdownFocusListener of kind 2
 * that holds this card. bind replaces the item, which stays null until the first bind.
 */
package cards;

import android.view.View;

import app.ui.listeners.DropdownFocusListener;

/** A card view holder; focusing its view announces the bound item. */
public final class GridCard {
    public final View view;
    public CardItem item;

    public GridCard(View view) {
        this.view = view;
        view.setFocusable(true);
        view.setOnFocusChangeListener(new DropdownFocusListener(this, 2));
    }

    public void bind(CardItem item) {
        this.item = item;
    }
}
