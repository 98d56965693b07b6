/*
 * Robolectric tests that drive library UI classes by clicks on a set-up Activity:
 * PlayerControlView's fullscreen buttons and its speed and track menus against a PlayerController;
 * DefaultTimeBar's scrubber hide animation; DefaultErrorActivity's details dialog and copy button;
 * and MaterialDatePicker's input-mode toggle. Each test builds its views directly and asserts
 * public fields rather than drawn output.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import com.fsttaf.viq.R;
import com.google.android.material.datepicker.MaterialDatePicker;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import java.time.Duration;
import java.util.Set;

import media.PlayerController;
import media.TrackParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Library screens the app shows: player controls, time bar, error screen, date picker. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * JUnit creates a fresh test instance per method, so each test gets its own Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The settings popup content is cast to LinearLayout, so every menu is a flat list whose child
     * index is the row position used by the tests.
     */
    private static View row(PlayerControlView controls, int position) {
        return ((LinearLayout) controls.settingsWindow.getContentView()).getChildAt(position);
    }

    @Test
    public void playerControlsToggleFullscreenAndPickSpeedAndTracks() {
        PlayerControlView controls = new PlayerControlView(activity);
        activity.setContentView(controls);
        PlayerController player = new PlayerController();
        // Starts with two overridden types and one disabled type, so later asserts can show which
        // entries each menu click clears.
        player.setTrackParameters(new TrackParameters(Set.of(1, 3), Set.of(1), false));
        controls.player = player;
        boolean[] fullscreen = {false};
        // The listener receives the new mode, which lets the test see both directions.
        controls.onFullScreenModeChangedListener = isFullScreen -> fullscreen[0] = isFullScreen;

        // The full button turns fullscreen on, and the minimal button then turns it off again.
        controls.fullScreenButton.performClick();
        assertTrue(fullscreen[0]);
        controls.minimalFullScreenButton.performClick();
        assertFalse(fullscreen[0]);

        controls.settingsButton.performClick();
        // Row 0 opens the speed list, and row 5 there picks 1.5x. The pick also updates the
        // settings row's subtext and closes the popup.
        row(controls, 0).performClick();
        row(controls, 5).performClick();
        assertEquals(1.5f, player.getPlaybackSpeed(), 0f);
        assertEquals("1.5x", controls.settingsAdapter.subTexts[0]);
        assertFalse(controls.settingsWindow.isShowing());

        controls.settingsButton.performClick();
        // Row 1 opens the track list, and its row 0 chooses auto. That removes type 1 from both
        // the overridden and disabled sets, keeps type 3, and sets the row's subtext to the auto
        // label.
        row(controls, 1).performClick();
        row(controls, 0).performClick();
        assertEquals(Set.of(3), player.getTrackParameters().overriddenTypes);
        assertTrue(player.getTrackParameters().disabledTypes.isEmpty());
        assertEquals(activity.getString(R.string.exo_track_selection_auto), controls.settingsAdapter.subTexts[1]);

        // The subtitle button opens its list directly; row 0 clears the remaining override, turns
        // text off and closes the popup.
        controls.subtitleButton.performClick();
        row(controls, 0).performClick();
        assertTrue(player.getTrackParameters().overriddenTypes.isEmpty());
        assertTrue(player.getTrackParameters().textOff);
        assertFalse(controls.settingsWindow.isShowing());
    }

    @Test
    public void timeBarScrubberAnimates() {
        DefaultTimeBar timeBar = new DefaultTimeBar(activity);
        timeBar.hideScrubber(200);
        // Idling a full second, well past the 200 passed to hideScrubber, lets the animation end
        // at scale 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, timeBar.scrubberScale, 0f);
    }

    @Test
    public void errorScreenShowsDetailsAndCopiesThem() {
        // The stack trace reaches the error screen as an Intent extra.
        Intent intent = new Intent().putExtra(CustomActivityOnCrash.EXTRA_STACK_TRACE, "java.lang.RuntimeException: crash");
        DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, intent).setup().get();
        screen.findViewById(R.id.customactivityoncrash_error_activity_more_info_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("RuntimeException: crash"));
        // The neutral button copies the details; idling lets any posted work finish before the
        // clipboard is read.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("RuntimeException: crash"));
    }

    @Test
    public void datePickerTogglesInputMode() {
        boolean[] complete = {false};
        // The supplier is flipped during the test. With false in mode 1, confirm is off; after
        // setting it true and toggling back to mode 0, confirm is on.
        MaterialDatePicker picker = new MaterialDatePicker(activity, () -> complete[0]);
        picker.headerToggleButton.performClick();
        assertEquals(1, picker.shownMode);
        assertTrue(picker.headerToggleButton.isChecked());
        assertFalse(picker.confirmButton.isEnabled());
        // In mode 1 the toggle's description offers the switch back to calendar input.
        assertEquals(activity.getString(R.string.mtrl_picker_toggle_to_calendar_input_mode), picker.headerToggleButton.getContentDescription());
        complete[0] = true;
        picker.headerToggleButton.performClick();
        assertEquals(0, picker.shownMode);
        assertTrue(picker.confirmButton.isEnabled());
    }
}
