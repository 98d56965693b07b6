/*
 * Focus-change handler shared by several screens, where kind picks what target is and what to do.
 * Kind 0 keeps a dropdown delegate's focus state current and collapses it on blur. Kind 1 shows a
 * settings hint only while focused. Kinds 2 and above announce a focused card's item when announce
 * mode is 1.
 */
package app.ui.listeners;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.SettingNavActivity;

import java.util.Objects;

import announce.Announcer;
import cards.GridCard;
import cards.RowCard;
import util.Utils;

public final class DropdownFocusListener implements android.view.View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        // A kind that does not match the target's class makes the cast throw ClassCastException.
        switch (kind) {
            case 0: {
                DropdownMenuEndIconDelegate holder = (DropdownMenuEndIconDelegate) target;
                holder.focused = hasFocus;
                holder.refreshState();
                if (!hasFocus) {
                    // Losing focus collapses the menu and clears suppressDrop, so the next touch
                    // toggles even inside the debounce window.
                    holder.setExpanded(false); 
                    holder.suppressDrop = false;
                }
                break;
            }
            case 1: {
                SettingNavActivity activity = (SettingNavActivity) target;
                activity.binding.subHint.setVisibility(hasFocus ? View.VISIBLE : View.GONE); 
                break;
            }
            case 2: {
                GridCard holder = (GridCard) target;
                Objects.requireNonNull(holder);
                if (hasFocus && holder.item != null) {
                    if (Utils.getAnnounceMode() == 1) {
                        // The item fields are joined with "|" in the order key, name, desc,
                        // remark. Nothing is posted on blur or when item is null.
                        Announcer.post(holder.item.getKey() + "|" + holder.item.getName() + "|" + holder.item.getDesc() + "|" + holder.item.getRemark());
                    }
                }
                break;
            }
            // Any kind other than 0, 1 or 2 expects a RowCard.
            default: {
                RowCard holder = (RowCard) target;
                Objects.requireNonNull(holder);
                if (hasFocus && holder.item != null) {
                    if (Utils.getAnnounceMode() == 1) {
                        Announcer.post(holder.item.getKey() + "|" + holder.item.getName() + "|" + holder.item.getDesc() + "|" + holder.item.getRemark());
                    }
                }
                break;
            }
        }
    }

    public DropdownFocusListener(Object callee, int id) {
        kind = id;
        target = callee;
    }
}
