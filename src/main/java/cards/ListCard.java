/*
 * Makes a card view focusable and sends its focus changes to a NavFocusListener of kind 2 that
 * holds this card. bind replaces the item, which stays null until the first bind.
 */
package cards;

import android.view.View;

import app.ui.listeners.NavFocusListener;

/** A card view holder; focusing its view announces the bound item. */
public final class ListCard {
    public final View view;
    public CardItem item;

    public ListCard(View view) {
        this.view = view;
        view.setFocusable(true);
        view.setOnFocusChangeListener(new NavFocusListener(this, 2));
    }

    public void bind(CardItem item) {
        this.item = item;
    }
}
