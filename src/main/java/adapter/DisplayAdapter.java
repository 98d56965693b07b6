/*
 * Shows four checkable option rows in a RecyclerView, one for each display setting held in Utils.
 * onBindViewHolder takes each row's label from NAMES and its check mark from isOn. It also
 * attaches an OptionClickListener built from this adapter, the row position and 1. getItemCount
 * takes the row count from NAMES, so NAMES and the switch in isOn must list the settings in the
 * same order.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.OptionClickListener;

import com.fsttaf.viq.R;

import common.Utils;

/** The player's display options: rows 0..3 show time, speed, duration and mini progress, each switched on a click. */
public class DisplayAdapter extends RecyclerView.Adapter<DisplayAdapter.Holder> {
    private static final int[] NAMES = {R.string.display_time, R.string.display_speed, R.string.display_duration,
            R.string.display_mini_progress};

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckedTextView text;

        Holder(CheckedTextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is created in code, with no layout resource and no layout parameters.
        return new Holder(new CheckedTextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(NAMES[position]);
        holder.text.setChecked(isOn(position));
        holder.itemView.setOnClickListener(new OptionClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }

    private static boolean isOn(int position) {
        switch (position) {
            case 0:
                return Utils.isDisplayTime();
            case 1:
                return Utils.isDisplaySpeed();
            case 2:
                return Utils.isDisplayDuration();
            default:
                // Every position above 2, not only 3, reads the mini progress setting.
                return Utils.isDisplayMiniProgress();
        }
    }
}
