/*
 * Handles a click on one adapter row, identified by the position captured when the listener was
 * created. Kind 0 picks a playback speed in the player settings menu; any other kind flips one
 * display preference and refreshes the list.
 */
package app.listeners;

import adapter.DisplayAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.Utils;

import java.util.Objects;

import app.storage.SharedPrefsUtil;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public OptionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter ownerMenuAdapter = (androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter) adapter;
                // Clicking the speed that is already selected skips the call, but the settings
                // window still closes.
                if (position != ownerMenuAdapter.selectedIndex) {
                    androidx.media3.ui.PlayerControlView.setPlaybackSpeed(ownerMenuAdapter.playerControlView, ownerMenuAdapter.playbackSpeeds[position]);
                }
                ownerMenuAdapter.playerControlView.settingsWindow.dismiss();
                return;
            }
            default: {
                DisplayAdapter displayAdapter = (DisplayAdapter) adapter;
                Objects.requireNonNull(displayAdapter);
                // Positions 0 to 3 each store the negation of their current boolean. Any other
                // position writes nothing but still triggers the refresh.
                if (position == 0) {
                    SharedPrefsUtil.putValue("display_time", !Utils.isDisplayTime());
                } else if (position == 1) {
                    SharedPrefsUtil.putValue("display_speed", !Utils.isDisplaySpeed());
                } else if (position == 2) {
                    SharedPrefsUtil.putValue("display_duration", !Utils.isDisplayDuration());
                } else if (position == 3) {
                    SharedPrefsUtil.putValue("display_mini_progress", !Utils.isDisplayMiniProgress());
                }
                // Rebinds every row, from 0 to getItemCount(), so the toggled row shows its new
                // state.
                displayAdapter.notifyItemRangeChanged(0, displayAdapter.getItemCount());
                return;
            }
        }
    }
}
