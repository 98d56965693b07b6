/*
 * Keeps the watch history as a JSON array of strings under the preference key "history". The
 * static add rewrites the stored list, while an instance mirrors that list in items and calls
 * onChanged after load, setDeleting and clear. add does not touch any instance's items, so they
 * stay stale until load runs again.
 */
package app.adapter;

import app.storage.SharedPrefsUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The watch history list of the history screen, with its delete mode; the addresses are kept in the preferences, latest first. */
public class HistoryController {
    private static final String KEY = "history";

    public final List<String> items = new ArrayList<>();
    public boolean deleting;
    /** Redraws the list, e.g. to show or hide the delete marks. */
    public Runnable onChanged;

    /** Stores a played address as the latest entry. */
    public static void add(String url) {
        List<String> history = stored();
        // Removing the address first keeps each one only once: adding b to [a, b] gives [b, a].
        history.remove(url);
        history.add(0, url);
        SharedPrefsUtil.putValue(KEY, new Gson().toJson(history));
    }

    private static List<String> stored() {
        List<String> history = new Gson().fromJson(SharedPrefsUtil.getStringOrDefault(KEY, "[]"),
                new TypeToken<List<String>>() {}.getType());
        // fromJson returns null when the stored text is the JSON literal null, so an empty list is
        // used instead.
        return history == null ? new ArrayList<>() : history;
    }

    /** Shows the stored history. */
    public void load() {
        items.clear();
        items.addAll(stored());
        changed();
    }

    public int getSize() {
        return items.size();
    }

    public void setDeleting(boolean deleting) {
        this.deleting = deleting;
        changed();
    }

    /** Deletes all entries. */
    public void clear() {
        items.clear();
        SharedPrefsUtil.removeKey(KEY);
        changed();
    }

    private void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
