/*
 * Checks that focus alone decides which hint the navigation settings screen shows: focusing navRow
 * shows hint and hides subHint, and moving focus to subNavRow swaps the two. Focus is moved with
 * requestFocus, so no key events are involved.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingNavActivityTest {
    @Test
    public void eachRowShowsItsHintOnlyWhileFocused() {
        SettingNavActivity activity = Robolectric.buildActivity(SettingNavActivity.class).setup().get();
        activity.binding.navRow.requestFocus();
        assertEquals(View.VISIBLE, activity.binding.hint.getVisibility());
        assertEquals(View.GONE, activity.binding.subHint.getVisibility());
        activity.binding.subNavRow.requestFocus();
        assertEquals(View.GONE, activity.binding.hint.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.subHint.getVisibility());
    }
}
