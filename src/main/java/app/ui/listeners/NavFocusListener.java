/*
 * Focus-change handler shared by several screens, with kind selecting target's type. Kind 0
 * recomputes and applies a search field's state on any focus change. Kind 1 shows a settings hint
 * only while focused. Other kinds announce a focused list card's item when announce mode is 1.
 */
package app.ui.listeners;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.SettingNavActivity;

import java.util.Objects;

import announce.Announcer;
import cards.ListCard;
import util.Utils;

public final class NavFocusListener implements android.view.View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                SearchFieldHolder holder = (SearchFieldHolder) target;
                // The state is recomputed on both gain and loss of focus, because hasFocus is not
                // used.
                holder.applyState(holder.computeState());
                break;
            }
            case 1: {
                SettingNavActivity activity = (SettingNavActivity) target;
                activity.binding.hint.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                break;
            }
            default: {
                ListCard holder = (ListCard) target;
                Objects.requireNonNull(holder);
                    // Nothing is posted on blur, when item is null, or in any announce mode other
                    // than 1. The fields are joined with "|" as key, name, desc, remark.
                    if (hasFocus && holder.item != null && Utils.getAnnounceMode() == 1) {
                        Announcer.post(holder.item.getKey() + "|" + holder.item.getName() + "|" + holder.item.getDesc() + "|" + holder.item.getRemark());
                }


                break;
            }
        }
    }

    public NavFocusListener(Object callee, int id) {
        kind = id;
        target = callee;
    }
}
