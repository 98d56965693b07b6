/*
 * History screen. Binding looks up the delete button and the list, and a platform ArrayAdapter
 * shows historyController.items. The controller calls onChanged after its state changes, which
 * refreshes the rows and the button. load is called only after onChanged is assigned, so the first
 * result reaches the view.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import app.adapter.HistoryController;
import app.listeners.ActionClickListener2;

import com.fsttaf.viq.R;

/** The watch history; the delete button enters delete mode, then asks to delete all. */
public class HistoryActivity extends Activity {

    /**
     * Looks up the views once; it must be built after setContentView, or both fields are null.
     */
    public static final class Binding {
        public final ImageView delete;
        public final ListView list;

        Binding(Activity activity) {
            delete = activity.findViewById(R.id.delete);
            list = activity.findViewById(R.id.list);
        }
    }

    public Binding binding;
    public final HistoryController historyController = new HistoryController();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        binding = new Binding(this);
        // The adapter is given the controller's own items list, so changes to that list show after
        // notifyDataSetChanged.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, historyController.items);
        binding.list.setAdapter(adapter);
        // Mirrors the controller's deleting flag in the button's activated state and refreshes the
        // rows on every change.
        historyController.onChanged = () -> {
            binding.delete.setActivated(historyController.deleting);
            adapter.notifyDataSetChanged();
        };
        // Runs after onChanged is set, so a change reported during load updates the screen.
        historyController.load();
        // Delete clicks go to a listener object that holds this activity.
        binding.delete.setOnClickListener(new ActionClickListener2(this, 6));
    }
}
