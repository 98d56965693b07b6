/*
 * Checks that grid, row and list cards post an announcement of their bound item when focused, and
 * only when the announce_mode preference is 1. Also checks that TouchRelay reports touches to its
 * controller without consuming them. Each test gets a fresh parent layout in a new activity.
 */
package cards;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import announce.Announcer;
import app.storage.SharedPrefsUtil;
import gesture.TouchRelay;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    private LinearLayout parent;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new LinearLayout(activity);
        activity.setContentView(parent);
        // posted is static and would otherwise carry announcements over from earlier tests.
        Announcer.posted.clear();
    }

    private View addView() {
        View view = new View(parent.getContext());
        // 10 by 10 so the touch at (5, 5) lands inside the view.
        parent.addView(view, 10, 10);
        return view;
    }

    @Test
    public void focusAnnouncesTheBoundItemInAnnounceModeOne() {
        SharedPrefsUtil.putValue("announce_mode", 1);
        GridCard grid = new GridCard(addView());
        RowCard row = new RowCard(addView());
        ListCard list = new ListCard(addView());
        grid.bind(new CardItem("k1", "Film", "desc", "HD"));
        row.bind(new CardItem("k2", "Show", "d2", "r2"));
        list.bind(new CardItem("k3", "Live", "d3", "r3"));
        grid.view.requestFocus();
        row.view.requestFocus();
        list.view.requestFocus();
        // Each announcement joins the item's four fields with '|', in focus order.
        assertEquals(Arrays.asList("k1|Film|desc|HD", "k2|Show|d2|r2", "k3|Live|d3|r3"), Announcer.posted);
    }

    @Test
    public void otherAnnounceModesStaySilent() {
        SharedPrefsUtil.putValue("announce_mode", 0);
        GridCard grid = new GridCard(addView());
        grid.bind(new CardItem("k1", "Film", "desc", "HD"));
        grid.view.requestFocus();
        assertEquals(Collections.emptyList(), Announcer.posted);
    }

    @Test
    public void touchRelayTellsItsControllerAndLeavesTheTouch() {
        int[] touches = {0};
        View view = addView();
        new TouchRelay(view, () -> touches[0]++);
        view.setOnClickListener(v -> touches[0] += 10);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        // Lets any work posted by the up event, such as the click, run.
        ShadowLooper.idleMainLooper();
        // The relay counted 2 across the down and up events and the click added 10, so the relay
        // passed the touch on.
        assertEquals(12, touches[0]);
    }
}
