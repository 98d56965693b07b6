// Stand-in for media3 PlayerControlView under its minified name b_2 (Google Maven only): fullscreen buttons, settings, speed and track popups.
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
public class b_2 extends FrameLayout {

    public interface OnFullScreenModeChangedListener {
        void onFullScreenModeChanged(boolean isFullScreen);
    }

    /** The settings list: row 0 speed, row 1 audio track; e holds the rows' current values. */
    public final g f;
    /** The speed list. */
    public final d_2 g;
    /** The audio track list. */
    public final a_2 i;
    /** The subtitle track list. */
    public final i_2 j;
    /** The popup that shows one of the lists. */
    public final PopupWindow k;
    /** The settings button. */
    public final View O;
    public final View subtitleButton;
    public final ImageView fullScreenButton;
    public final ImageView minimalFullScreenButton;
    public PlayerController w0;
    public OnFullScreenModeChangedListener fullScreenListener;
    public boolean isFullScreen;

    public b_2(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        addView(bar);
        f = new g(this, new String[] {context.getString(R.string.exo_controls_playback_speed),
                context.getString(R.string.exo_track_selection_title_audio)});
        g = new d_2(this);
        i = new a_2(this);
        j = new i_2(this);
        k = new PopupWindow(context);
        O = new ImageView(context);
        O.setOnClickListener(view -> e(f, view));
        subtitleButton = new ImageView(context);
        subtitleButton.setOnClickListener(view -> e(j, view));
        fullScreenButton = new ImageView(context);
        fullScreenButton.setOnClickListener(new ActionClickListener(this, 0));
        minimalFullScreenButton = new ImageView(context);
        minimalFullScreenButton.setOnClickListener(new MenuClickListener(this, 0));
        bar.addView(O);
        bar.addView(subtitleButton);
        bar.addView(fullScreenButton);
        bar.addView(minimalFullScreenButton);
        updateFullScreenIcons();
    }

    /** Toggles fullscreen: swaps the icons and tells the listener. */
    public static void a(b_2 view) {
        view.isFullScreen = !view.isFullScreen;
        view.updateFullScreenIcons();
        if (view.fullScreenListener != null) {
            view.fullScreenListener.onFullScreenModeChanged(view.isFullScreen);
        }
    }

    /** Sets the playback speed and shows it as the speed row's value. */
    public static void b(b_2 view, float speed) {
        if (view.w0 != null) {
            view.w0.setPlaybackSpeed(speed);
        }
        view.g.select(speed);
        view.f.e[0] = view.g.d[view.g.f];
    }

    /** Shows the list in the popup under the anchor. */
    public void e(RecyclerView.Adapter<?> adapter, View anchor) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            list.addView(adapter.createAndBind(list, position).itemView);
        }
        k.dismiss();
        k.setContentView(list);
        k.showAsDropDown(anchor);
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
    public static final class TextHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        TextHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** The settings list; d are the row names, e the rows' current values. */
    public static final class g extends RecyclerView.Adapter<f_2> {
        public final b_2 this$0;
        public final String[] d;
        public final String[] e;

        g(b_2 outer, String[] names) {
            this$0 = outer;
            d = names;
            e = new String[] {outer.getContext().getString(R.string.exo_controls_playback_speed_normal),
                    outer.getContext().getString(R.string.exo_track_selection_auto)};
        }

        @Override
        public f_2 onCreateViewHolder(ViewGroup parent, int viewType) {
            return new f_2(this$0, row(parent));
        }

        @Override
        public void onBindViewHolder(f_2 holder, int position) {
            holder.text.setText(d[position] + "  " + e[position]);
        }

        @Override
        public int getItemCount() {
            return d.length;
        }
    }

    /** A settings row: a click opens the row's list. */
    public static final class f_2 extends RecyclerView.ViewHolder {
        public final b_2 this$0;
        public final TextView text;

        f_2(b_2 outer, TextView text) {
            super(text);
            this$0 = outer;
            this.text = text;
            text.setOnClickListener(new ActionClickListener2(this, 0));
        }
    }

    /** The speed list; e the speeds, f the selected row. */
    public static final class d_2 extends RecyclerView.Adapter<TextHolder> {
        public final b_2 this$0;
        public final float[] e = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
        public final String[] d = {"0.25x", "0.5x", "0.75x", "1.0x", "1.25x", "1.5x", "2.0x"};
        public int f = 3;

        d_2(b_2 outer) {
            this$0 = outer;
        }

        void select(float speed) {
            for (int position = 0; position < e.length; position++) {
                if (e[position] == speed) {
                    f = position;
                }
            }
        }

        @Override
        public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(row(parent));
        }

        @Override
        public void onBindViewHolder(TextHolder holder, int position) {
            holder.text.setText(d[position]);
            holder.text.setSelected(position == f);
            holder.itemView.setOnClickListener(new OptionClickListener(this, position, 0));
        }

        @Override
        public int getItemCount() {
            return e.length;
        }
    }

    /** A one-row track list; its row (the label) hands the click to the listener kind. */
    public abstract static class TrackListAdapter extends RecyclerView.Adapter<TextHolder> {
        public final b_2 this$0$;
        private final int label;
        private final int kind;

        TrackListAdapter(b_2 outer, int label, int kind) {
            this$0$ = outer;
            this.label = label;
            this.kind = kind;
        }

        @Override
        public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(row(parent));
        }

        @Override
        public void onBindViewHolder(TextHolder holder, int position) {
            holder.text.setText(label);
            holder.itemView.setOnClickListener(new ActionClickListener(this, kind));
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    /** The audio track list; row 0 is "Auto". */
    public static final class a_2 extends TrackListAdapter {
        a_2(b_2 outer) {
            super(outer, R.string.exo_track_selection_auto, 1);
        }
    }

    /** The subtitle track list; row 0 is "None". */
    public static final class i_2 extends TrackListAdapter {
        i_2(b_2 outer) {
            super(outer, R.string.exo_track_selection_none, 2);
        }
    }
}
