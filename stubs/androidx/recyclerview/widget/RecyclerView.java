// Stand-in for androidx RecyclerView (Google Maven only): the adapter and view holder parts the app calls.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Only the nested adapter and holder types are used; rows are created and bound through the adapter. */
public class RecyclerView {

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The row this holder was last bound to, or -1 when unbound. */
        public final int getBindingAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<VH> bound = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Creates the holder for a row and binds it, as the list does when the row comes into view. */
        public final VH createAndBind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            bindViewHolder(holder, position);
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            if (!bound.contains(holder)) {
                bound.add(holder);
            }
            onBindViewHolder(holder, position);
        }

        /** Rebinds the shown rows in the range. */
        public final void notifyItemRangeChanged(int start, int count) {
            // Every holder ever bound is rebound at once and none is dropped; the real adapter
            // only marks the rows changed for its next layout.
            for (VH holder : new ArrayList<>(bound)) {
                if (holder.position >= start && holder.position < start + count) {
                    onBindViewHolder(holder, holder.position);
                }
            }
        }

        public final void notifyDataSetChanged() {
            notifyItemRangeChanged(0, Integer.MAX_VALUE);
        }
    }
}
