/*
 * Shows each dialog of the app on a bare Activity that is rebuilt before every test, types into
 * its fields, clicks its buttons and checks what callbacks, toasts and stored settings received.
 * Callbacks append to the got list, so a test checks the list's order or its last element; got
 * starts empty in each test because JUnit makes a new instance per method. Several dialogs are
 * used without show(), since their views can be found through the dialog field once they are
 * built.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.listeners.ActionClickListener2;
import app.storage.SharedPrefsUtil;
import app.ui.dialog.InputDialog;
import app.ui.dialog.SubtitlePicker;

import com.fsttaf.viq.R;

import common.Utils;

import config.Config;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pay.AccountClient;

/** The dialogs' buttons: each dialog is shown on a screen, its buttons clicked, the results checked. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Sets the text straight on the view with that id inside the dialog; an id the layout lacks
     * gives null and so a NullPointerException.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void loginChecksLengthsAndSignInNeverSucceeds() {
        LoginDialog login = new LoginDialog(activity);
        login.show();
        String tooShort = "\u8d26\u53f7/\u5bc6\u7801\u4e0d\u80fd\u5c0f\u4e8e6\u4f4d";
        // A 4-character account with a 6-character password must produce the length message; the
        // message string is compared exactly.
        type(login.dialog, R.id.account, "abcd");
        type(login.dialog, R.id.password, "secret");
        click(login.dialog, R.id.login);
        assertEquals(tooShort, ShadowToast.getTextOfLatestToast());

        // With account "alice", the length check passes, and the sign-in is expected to end with
        // the AccountClient.UNAVAILABLE toast while the dialog stays open.
        type(login.dialog, R.id.account, "alice");
        click(login.dialog, R.id.login);
        assertEquals(AccountClient.UNAVAILABLE, ShadowToast.getTextOfLatestToast());
        assertTrue(login.dialog.isShowing());

        type(login.dialog, R.id.password, "short");
        // ActionClickListener2 with code 11 is expected to run the same length check, here failing
        // on the 5-character password.
        new ActionClickListener2(login, 11).onClick(null);
        assertEquals(tooShort, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sourceDialogAddsEditsDeletesAndCancels() {
        // An empty url argument makes the dialog add a source; the callback receives the new
        // Config, with its url trimmed, and the dialog closes.
        PermissionRequester add = new PermissionRequester(activity, 1, "", got::add);
        add.show();
        type(add.dialog, R.id.name, "Live");
        type(add.dialog, R.id.url, " http://127.0.0.1/a.m3u ");
        click(add.dialog, R.id.confirm);
        Config added = (Config) got.get(0);
        assertEquals("Live", added.getName());
        assertEquals("http://127.0.0.1/a.m3u", added.getUrl());
        assertFalse(add.dialog.isShowing());

        // Given an existing url, confirming with a new url is expected to replace the old entry,
        // leaving one source in total.
        PermissionRequester edit = new PermissionRequester(activity, 1, "http://127.0.0.1/a.m3u", got::add);
        type(edit.dialog, R.id.url, "http://127.0.0.1/b.m3u");
        click(edit.dialog, R.id.confirm);
        assertNull(Config.get("http://127.0.0.1/a.m3u", 1));
        assertEquals(1, Config.all().size());

        PermissionRequester delete = new PermissionRequester(activity, 1, "http://127.0.0.1/b.m3u", got::add);
        // Confirming an existing entry with a blank url is expected to delete it; cancel
        // afterwards only closes the dialog.
        type(delete.dialog, R.id.url, "");
        click(delete.dialog, R.id.confirm);
        assertNull(Config.get("http://127.0.0.1/b.m3u", 1));
        delete.show();
        click(delete.dialog, R.id.cancel);
        assertFalse(delete.dialog.isShowing());
    }

    @Test
    public void sliderPreviewsThenConfirmsOrRestores() {
        SliderDialog slider = new SliderDialog(activity);
        // The listener gets each slider value as it moves, so the last item of got is the current
        // preview.
        slider.listener = got::add;
        slider.show();
        slider.binding.slider.setValue(30);
        click(slider.dialog, R.id.confirm);
        assertEquals(30, got.get(got.size() - 1));
        // Confirm stores 30, which Utils.getSliderValue(0) returns, and closes the dialog.
        assertEquals(30, Utils.getSliderValue(0));
        assertFalse(slider.dialog.isShowing());

        SliderDialog again = new SliderDialog(activity);
        again.listener = got::add;
        again.show();
        again.binding.slider.setValue(40);
        assertEquals(40, got.get(got.size() - 1));
        // Cancel after moving to 40 reports 30 again, the stored value, so the preview is undone.
        click(again.dialog, R.id.cancel);
        assertEquals(30, got.get(got.size() - 1));
        assertFalse(again.dialog.isShowing());
    }

    @Test
    public void updateDialogDownloadsOrExits() {
        UpdateDialog update = new UpdateDialog(activity, "http://127.0.0.1/app.apk", () -> got.add("reset"));
        update.show();
        // Download starts an intent with the apk address, and exit runs the callback and closes
        // the dialog.
        click(update.dialog, R.id.download);
        assertEquals("http://127.0.0.1/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());
        click(update.dialog, R.id.exit);
        assertEquals("reset", got.get(0));
        assertFalse(update.dialog.isShowing());
    }

    @Test
    public void inputDialogsHandTrimmedTextOrCancel() {
        PickerDialog picker = new PickerDialog(activity, got::add);
        type(picker.dialog, R.id.input, " 1080p ");
        click(picker.dialog, R.id.confirm);
        ChoiceDialog choice = new ChoiceDialog(activity, got::add);
        type(choice.dialog, R.id.input, " zh ");
        click(choice.dialog, R.id.confirm);
        TrackDialog track = new TrackDialog(activity, () -> got.add("track"));
        click(track.dialog, R.id.confirm);
        InputDialog input = new InputDialog(activity, got::add);
        // Whitespace-only input is expected to call nothing, so the list holds four entries in
        // order, each one trimmed.
        type(input.dialog, R.id.input, "   ");
        click(input.dialog, R.id.confirm);
        input = new InputDialog(activity, got::add);
        type(input.dialog, R.id.input, " name ");
        click(input.dialog, R.id.confirm);
        assertEquals(List.of("1080p", "zh", "track", "name"), got);

        // Each dialog's cancel button must close it.
        for (Dialog dialog : new Dialog[] {new PickerDialog(activity, got::add).dialog,
                new ChoiceDialog(activity, got::add).dialog, new TrackDialog(activity, () -> { }).dialog}) {
            dialog.show();
            click(dialog, R.id.cancel);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void subtitlePickerChoosesFileOrSetsSize() {
        // The parent records onPicked in got and ignores subtitle files.
        SubtitlePicker.Parent parent = new SubtitlePicker.Parent() {
            @Override
            public void onPicked() {
                got.add("picked");
            }

            @Override
            public void onSubtitleFile(android.net.Uri uri) {
            }
        };
        SubtitlePicker handled = SubtitlePicker.create(parent, picker -> got.add("listener"));
        // executePendingTransactions makes the show take effect at once, so getView is not null on
        // the next line.
        handled.show(activity.getFragmentManager(), "subtitle");
        activity.getFragmentManager().executePendingTransactions();
        handled.getView().findViewById(R.id.choose).performClick();
        // With a listener, choose is expected to call the listener first and then the parent's
        // onPicked.
        assertEquals(List.of("listener", "picked"), got);

        SubtitlePicker picker = SubtitlePicker.create(parent, null);
        picker.show(activity.getFragmentManager(), "subtitle2");
        activity.getFragmentManager().executePendingTransactions();
        picker.getView().findViewById(R.id.choose).performClick();
        // With a null listener, choose adds exactly one entry, giving three in total.
        assertEquals(3, got.size());

        picker.getView().findViewById(R.id.size).performClick();
        Dialog size = ShadowDialog.getLatestDialog();
        ((com.google.android.material.slider.Slider) size.findViewById(R.id.slider)).setValue(24);
        click(size, R.id.confirm);
        // The size slider's confirm stores 24 under subtitle_size and closes the dialog; after the
        // looper idles, the picker is no longer added.
        assertEquals(24, SharedPrefsUtil.getInt("subtitle_size", 0));
        assertFalse(size.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picker.isAdded());
    }
}
