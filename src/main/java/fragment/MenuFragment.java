/*
 * A platform Fragment that inflates fragment_menu and attaches an ActionClickListener, kind 16, to
 * the view whose id is history.
 */
package fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.listeners.ActionClickListener;

import com.fsttaf.viq.R;

/** The menu: its history button opens the history screen. */
public class MenuFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.history).setOnClickListener(new ActionClickListener(this, 16));
    }
}
