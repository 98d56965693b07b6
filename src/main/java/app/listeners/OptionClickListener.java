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
                int adapterPosition = position;
                if (adapterPosition != ownerMenuAdapter.selectedIndex) {
                    androidx.media3.ui.PlayerControlView.setPlaybackSpeed(ownerMenuAdapter.playerControlView, ownerMenuAdapter.playbackSpeeds[adapterPosition]);
                }
                ownerMenuAdapter.playerControlView.settingsWindow.dismiss();
                return;
            }
            default: {
                DisplayAdapter displayAdapter = (DisplayAdapter) adapter;
                int i = position;
                Objects.requireNonNull(displayAdapter);
                if (i == 0) {
                    SharedPrefsUtil.putValue("display_time", !Utils.isDisplayTime());
                } else if (i == 1) {
                    SharedPrefsUtil.putValue("display_speed", !Utils.isDisplaySpeed());
                } else if (i == 2) {
                    SharedPrefsUtil.putValue("display_duration", !Utils.isDisplayDuration());
                } else if (i == 3) {
                    SharedPrefsUtil.putValue("display_mini_progress", !Utils.isDisplayMiniProgress());
                }
                displayAdapter.notifyItemRangeChanged(0, displayAdapter.getItemCount());
                return;
            }
        }
    }
}
