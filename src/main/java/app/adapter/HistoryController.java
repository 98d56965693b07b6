package app.adapter;

import java.util.ArrayList;
import java.util.List;

/** The watch history list of the history screen, with its delete mode. */
public class HistoryController {
    public final List<String> items = new ArrayList<>();
    public boolean deleting;
    /** Redraws the list, e.g. to show or hide the delete marks. */
    public Runnable onChanged;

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
        changed();
    }

    private void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
