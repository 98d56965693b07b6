// Stand-in for media3 PlayerControlView (Google Maven only): fullscreen buttons, settings, speed and track popups.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.MenuClickListener;
import app.listeners.OptionClickListener;

import com.fsttaf.viq.R;

import media.PlayerController;

/** The player controls: fullscreen and minimal fullscreen buttons, a settings button (speed, audio) and a subtitle button. */
public class PlayerControlView extends FrameLayout {

    public interface OnFullScreenModeChangedListener {
        void onFullScreenModeChanged(boolean isFullScreen);
    }

    /** The settings list: row 0 speed, row 1 audio track; subTexts holds the rows' current values. */
    public final SettingsAdapter settingsAdapter;
    /** The speed list. */
    public final PlaybackSpeedAdapter playbackSpeedAdapter;
    /** The audio track list. */
    public final AudioTrackSelectionAdapter audioTrackSelectionAdapter;
    /** The subtitle track list. */
    public final TextTrackSelectionAdapter textTrackSelectionAdapter;
    /** The popup that shows one of the lists. */
    public final PopupWindow settingsWindow;
    /** The settings button. */
    public final View settingsButton;
    public final View subtitleButton;
    public final ImageView fullScreenButton;
    public final ImageView minimalFullScreenButton;
    public PlayerController player;
    public OnFullScreenModeChangedListener onFullScreenModeChangedListener;
    public boolean isFullScreen;

    public PlayerControlView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        addView(bar);
        settingsAdapter = new SettingsAdapter(this, new String[] {context.getString(R.string.exo_controls_playback_speed),
                context.getString(R.string.exo_track_selection_title_audio)});
        playbackSpeedAdapter = new PlaybackSpeedAdapter(this);
        audioTrackSelectionAdapter = new AudioTrackSelectionAdapter(this);
        textTrackSelectionAdapter = new TextTrackSelectionAdapter(this);
        settingsWindow = new PopupWindow(context);
        settingsButton = new ImageView(context);
        settingsButton.setOnClickListener(view -> displaySettingsWindow(settingsAdapter, view));
        subtitleButton = new ImageView(context);
        subtitleButton.setOnClickListener(view -> displaySettingsWindow(textTrackSelectionAdapter, view));
        fullScreenButton = new ImageView(context);
        fullScreenButton.setOnClickListener(new ActionClickListener(this, 0));
        minimalFullScreenButton = new ImageView(context);
        minimalFullScreenButton.setOnClickListener(new MenuClickListener(this, 0));
        bar.addView(settingsButton);
        bar.addView(subtitleButton);
        bar.addView(fullScreenButton);
        bar.addView(minimalFullScreenButton);
        updateFullScreenIcons();
    }

    /** Toggles fullscreen: swaps the icons and tells the listener. */
    public static void onFullScreenButtonClicked(PlayerControlView view) {
        view.isFullScreen = !view.isFullScreen;
        view.updateFullScreenIcons();
        if (view.onFullScreenModeChangedListener != null) {
            view.onFullScreenModeChangedListener.onFullScreenModeChanged(view.isFullScreen);
        }
    }

    /** Sets the playback speed and shows it as the speed row's value. */
    public static void setPlaybackSpeed(PlayerControlView view, float speed) {
        // Unlike media3, which returns when there is no player and refreshes the speed row from
        // the player's parameter change, this stub updates the selected row and subtext even with
        // a null player.
        if (view.player != null) {
            view.player.setPlaybackSpeed(speed);
        }
        view.playbackSpeedAdapter.updateSelectedIndex(speed);
        view.settingsAdapter.subTexts[0] = view.playbackSpeedAdapter.playbackSpeedTexts[view.playbackSpeedAdapter.selectedIndex];
    }

    /** Shows the list in the popup under the anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter<?> adapter, View anchor) {
        // Each call builds every row once into a plain vertical layout with no recycling, where
        // media3 sets the adapter on its RecyclerView and sizes the popup before showing it.
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            list.addView(adapter.createAndBind(list, position).itemView);
        }
        settingsWindow.dismiss();
        settingsWindow.setContentView(list);
        settingsWindow.showAsDropDown(anchor);
    }

    private void updateFullScreenIcons() {
        int icon = isFullScreen ? R.drawable.exo_icon_fullscreen_exit : R.drawable.exo_icon_fullscreen_enter;
        fullScreenButton.setImageResource(icon);
        minimalFullScreenButton.setImageResource(icon);
    }

    static TextView row(ViewGroup parent) {
        return new TextView(parent.getContext());
    }

    /** A row of a list. */
    public static final class SubSettingViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        SubSettingViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    /** The settings list; mainTexts are the row names, subTexts the rows' current values. */
    public static final class SettingsAdapter extends RecyclerView.Adapter<SettingViewHolder> {
        public final PlayerControlView playerControlView;
        public final String[] mainTexts;
        public final String[] subTexts;

        SettingsAdapter(PlayerControlView outer, String[] names) {
            playerControlView = outer;
            mainTexts = names;
            subTexts = new String[] {outer.getContext().getString(R.string.exo_controls_playback_speed_normal),
                    outer.getContext().getString(R.string.exo_track_selection_auto)};
        }

        @Override
        public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SettingViewHolder(playerControlView, row(parent));
        }

        @Override
        public void onBindViewHolder(SettingViewHolder holder, int position) {
            holder.text.setText(mainTexts[position] + "  " + subTexts[position]);
        }

        @Override
        public int getItemCount() {
            return mainTexts.length;
        }
    }

    /** A settings row: a click opens the row's list. */
    public static final class SettingViewHolder extends RecyclerView.ViewHolder {
        public final PlayerControlView playerControlView;
        public final TextView text;

        SettingViewHolder(PlayerControlView outer, TextView text) {
            super(text);
            playerControlView = outer;
            this.text = text;
            text.setOnClickListener(new ActionClickListener2(this, 0));
        }
    }

    /** The speed list; playbackSpeeds the speeds, selectedIndex the selected row. */
    public static final class PlaybackSpeedAdapter extends RecyclerView.Adapter<SubSettingViewHolder> {
        public final PlayerControlView playerControlView;
        public final float[] playbackSpeeds = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
        public final String[] playbackSpeedTexts = {"0.25x", "0.5x", "0.75x", "1.0x", "1.25x", "1.5x", "2.0x"};
        public int selectedIndex = 3;

        PlaybackSpeedAdapter(PlayerControlView outer) {
            playerControlView = outer;
        }

        void updateSelectedIndex(float speed) {
            // Only an exact match moves the selection, so 1.1f leaves selectedIndex as it was;
            // media3 picks the closest speed instead, which is 1f at index 3.
            for (int position = 0; position < playbackSpeeds.length; position++) {
                if (playbackSpeeds[position] == speed) {
                    selectedIndex = position;
                }
            }
        }

        @Override
        public SubSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SubSettingViewHolder(row(parent));
        }

        @Override
        public void onBindViewHolder(SubSettingViewHolder holder, int position) {
            holder.textView.setText(playbackSpeedTexts[position]);
            holder.textView.setSelected(position == selectedIndex);
            holder.itemView.setOnClickListener(new OptionClickListener(this, position, 0));
        }

        @Override
        public int getItemCount() {
            return playbackSpeeds.length;
        }
    }

    /** A one-row track list; its row (the label) hands the click to the listener kind. */
    public abstract static class TrackSelectionAdapter extends RecyclerView.Adapter<SubSettingViewHolder> {
        public final PlayerControlView playerControlView;
        private final int label;
        private final int kind;

        TrackSelectionAdapter(PlayerControlView outer, int label, int kind) {
            playerControlView = outer;
            this.label = label;
            this.kind = kind;
        }

        @Override
        public SubSettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SubSettingViewHolder(row(parent));
        }

        @Override
        public void onBindViewHolder(SubSettingViewHolder holder, int position) {
            holder.textView.setText(label);
            holder.itemView.setOnClickListener(new ActionClickListener(this, kind));
        }

        @Override
        public int getItemCount() {
            // There is always only the Auto or None row; media3 adds a row for each available
            // track.
            return 1;
        }
    }

    /** The audio track list; row 0 is "Auto". */
    public static final class AudioTrackSelectionAdapter extends TrackSelectionAdapter {
        AudioTrackSelectionAdapter(PlayerControlView outer) {
            super(outer, R.string.exo_track_selection_auto, 1);
        }
    }

    /** The subtitle track list; row 0 is "None". */
    public static final class TextTrackSelectionAdapter extends TrackSelectionAdapter {
        TextTrackSelectionAdapter(PlayerControlView outer) {
            super(outer, R.string.exo_track_selection_none, 2);
        }
    }
}
