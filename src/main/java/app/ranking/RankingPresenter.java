/*
 * Fills an ArrayAdapter with a ranking list in two steps. setItems posts a TaskRunnable with code
 * 5 to the main thread, and refresh then copies items into the adapter.
 */
package app.ranking;

import android.widget.ArrayAdapter;

import com.ixtevex.android.tv.App;

import java.util.ArrayList;
import java.util.List;

import app.task.TaskRunnable;

/** Shows a ranking list through an adapter. */
public class RankingPresenter {
    public final ArrayAdapter<Object> adapter;
    public List items = new ArrayList();

    public RankingPresenter(ArrayAdapter<Object> adapter) {
        this.adapter = adapter;
    }

    /** Hands a fetched ranking list (from source) to the main thread, which sets it and refreshes. */
    public void setItems(List list, String source) {
        App.postToMainThread(new TaskRunnable(this, list, source, 5));
    }

    /** Puts the current items into the adapter. */
    public void refresh() {
        // With automatic notification off, clear and addAll do not each redraw; only the final
        // notifyDataSetChanged does.
        adapter.setNotifyOnChange(false);
        adapter.clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
