package app.ranking;

import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/** Shows a ranking list through an adapter. */
public class RankingPresenter {
    public final ArrayAdapter<Object> adapter;
    public List items = new ArrayList();

    public RankingPresenter(ArrayAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    /** Puts the current items into the adapter. */
    public void refresh() {
        adapter.setNotifyOnChange(false);
        adapter.clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
