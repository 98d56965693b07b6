/*
 * Inflates dialog_player_panel into a plain Dialog and gives its refresh button an
 * ActionClickListener2 with code 16. That listener acts on this panel and its PlayerController,
 * and show displays the panel.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import app.adapter.PlayerController;
import app.listeners.ActionClickListener2;

import com.fsttaf.viq.R;

/** The player's panel; refresh reloads the video, from the current position when it was ready. */
public class PlayerPanel {
    /**
     * The caller keeps the same PlayerController, so state or position changes made through the
     * panel are visible to the caller as well.
     */
    public final PlayerController controller;
    public final View refresh;
    public final Dialog dialog;

    public PlayerPanel(Activity activity, PlayerController controller) {
        this.controller = controller;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_player_panel, null);
        refresh = root.findViewById(R.id.refresh);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        refresh.setOnClickListener(new ActionClickListener2(this, 16));
    }

    public void show() {
        dialog.show();
    }
}
