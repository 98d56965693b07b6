/*
 * Drives each screen of the app under Robolectric. One helper builds an activity through its whole
 * lifecycle, the test clicks a view or feeds in a system answer, and another helper reads the
 * intent that the activity started next, so the target screen or its data can be checked. State
 * carries between steps through Config, SharedPrefsUtil, the clipboard and Robolectric's shadow
 * queues of started activities and dialogs, so each check reads those right after the action that
 * fills them. Some tests chain screens by passing a captured intent into the next create call, as
 * a crash leads to the crash screen and a clipboard click leads to the video screen.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.storage.SharedPrefsUtil;

import com.fsttaf.viq.R;

import config.Config;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.provider.CaocInitProvider;

import fragment.MenuFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


/** The buttons of the app's screens: each screen is created, its view clicked, the result checked. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() runs the lifecycle through create, start, resume and visible, so views are laid out
     * and their click listeners are set before a test touches them; the intent given here is the
     * one the activity sees from getIntent.
     */
    private static <T extends Activity> T create(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Removes and returns the oldest intent from this activity's queue of started activities, so
     * each call uses up one entry; null means nothing more was started, which some tests use to
     * prove that a click started nothing.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The system's answer to a permission request, delivered as Android delivers it. */
    private static void answer(Activity activity, String[] permissions, int result) {
        // Sends the result through the activity's internal dispatch with request code 1 and the
        // extras that the platform's permission screen returns, so the activity's permission
        // callback runs as it would on a device; it only reaches a request made with code 1, and
        // it carries one result, for the first permission.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", 1, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result}));
    }

    @Test
    public void crashScreenRestartsWithoutStoredSourcesAndShowsDetails() {
        // Stores two sources, with type arguments 0 and 1, so the empty check after the restart
        // proves the restart removed them.
        Config.find("http://127.0.0.1/vod.json", 0);
        Config.find("http://127.0.0.1/live.m3u", 1);
        // Sets the restart target of the crash screen; the restart intent checked below must name
        // this class.
        CustomActivityOnCrash.config.restartActivityClass = HomeActivity.class;
        // The provider setup replaces the default handler, so the old one is kept and restored in
        // the finally block; otherwise later tests would route uncaught exceptions into the crash
        // handler.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Android creates the manifest's provider at start-up; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(CaocInitProvider.class);
        // The crash screen's start is recorded on this activity's shadow, which is where
        // next(home) reads it.
        HomeActivity home = create(HomeActivity.class, null);
        try {
            // The handler is called directly rather than by throwing, so the test thread goes on;
            // the "boom" message must then appear in the details dialog.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        Intent intent = next(home);
        assertEquals(CrashActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent carries the crash data into the crash screen, which is created from
        // it unchanged.
        CrashActivity activity = create(CrashActivity.class, intent);

        activity.findViewById(R.id.details).performClick();
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(details).getMessage().toString().contains("IllegalStateException: boom"));
        assertTrue(shadowOf(details).getMessage().toString().contains("Build version: 1.0 "));

        // Restart must clear the stored sources, start HomeActivity with FLAG_ACTIVITY_CLEAR_TASK
        // so the old back stack is dropped, and finish the crash screen.
        activity.findViewById(R.id.restart).performClick();
        assertTrue(Config.all().isEmpty());
        Intent restart = next(activity);
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyShowsPlayedAddressesAndDeletesThem() {
        // With no history yet, a click on delete must leave the delete button hidden rather than
        // enter delete mode.
        HistoryActivity empty = create(HistoryActivity.class, null);
        empty.binding.delete.performClick();
        assertEquals(View.GONE, empty.binding.delete.getVisibility());

        // Each video screen created with a url is expected to record that address; three plays of
        // two addresses must give two rows, so a repeat adds no row.
        for (String url : new String[] {"http://127.0.0.1/a.m3u8", "http://127.0.0.1/b.m3u8", "http://127.0.0.1/a.m3u8"}) {
            create(VideoActivity.class, new Intent().putExtra("url", url));
        }
        HistoryActivity activity = create(HistoryActivity.class, null);
        ListAdapter list = activity.binding.list.getAdapter();
        assertEquals(2, list.getCount());
        assertEquals("http://127.0.0.1/a.m3u8", list.getItem(0));
        // The first click only enters delete mode, which shows as the controller's deleting flag
        // and an activated button; nothing is removed yet.
        activity.binding.delete.performClick();
        assertTrue(activity.historyController.deleting);
        assertTrue(activity.binding.delete.isActivated());

        // The second click asks for confirmation; its positive button does the deletion.
        activity.binding.delete.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the confirm click before the row count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getCount());
        assertFalse(activity.historyController.deleting);
        // A fresh screen reads the stored history again, so a size of 0 shows the deletion reached
        // storage and not just the adapter.
        assertEquals(0, create(HistoryActivity.class, null).historyController.getSize());
    }

    @Test
    public void homeTitleOpensSourceDialogAndButtonsOpenScreens() {
        HomeActivity activity = create(HomeActivity.class, null);
        activity.title.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.url)).setText(" http://127.0.0.1/vod.json ");
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("http://127.0.0.1/vod.json", activity.config.getUrl());
        assertEquals("http://127.0.0.1/vod.json", activity.title.getText().toString());

        activity.findViewById(R.id.history).performClick();
        assertEquals(HistoryActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.service).performClick();
        assertEquals(ServiceActivity.class.getName(), next(activity).getComponent().getClassName());

        // The update dialog's exit button must finish the home screen and close the dialog.
        activity.showUpdate("http://127.0.0.1/app.apk");
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sourceDialogChoosesALocalFileOnceStorageIsGranted() throws Exception {
        HomeActivity home = create(HomeActivity.class, null);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A device always denies a permission that the manifest does not declare.
        assertTrue(Arrays.asList(home.getPackageManager().getPackageInfo(home.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(storage[0]));
        home.title.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without the permission, choose starts the platform's permission request instead of a
        // file picker.
        dialog.findViewById(R.id.choose).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(home).getAction());
        // A denial must start nothing more, so next(home) returns null.
        answer(home, storage, PackageManager.PERMISSION_DENIED);
        assertNull(next(home));

        dialog.findViewById(R.id.choose).performClick();
        // Drops the second permission request intent from the queue, so the next read returns the
        // chooser.
        next(home);
        // grantPermissions makes later permission checks report granted; the answer alone only
        // drives the callback.
        shadowOf(home.getApplication()).grantPermissions(storage);
        answer(home, storage, PackageManager.PERMISSION_GRANTED);
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Feeds a picked file back as the chooser's result; the dialog is expected to write its
        // address into the url field.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/tv.json")));
        assertEquals("file:///sdcard/tv.json", ((TextView) dialog.findViewById(R.id.url)).getText().toString());
    }

    @Test
    public void menuHistoryButtonOpensHistory() {
        Activity activity = create(Activity.class, null);
        MenuFragment fragment = new MenuFragment();
        // commitNow attaches the fragment at once, so its view exists for the click on the next
        // line.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.getView().findViewById(R.id.history).performClick();
        assertEquals(HistoryActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void noticeCardClosesOrConfirms() {
        // Opened without an id, close finishes the card; opened with id "n7", confirm stores that
        // id under notice_read and finishes too.
        NoticeCardActivity closed = create(NoticeCardActivity.class, null);
        closed.findViewById(R.id.close).performClick();
        assertTrue(closed.isFinishing());

        NoticeCardActivity confirmed = create(NoticeCardActivity.class, new Intent().putExtra("id", "n7"));
        confirmed.findViewById(R.id.confirm).performClick();
        assertEquals("n7", SharedPrefsUtil.getString("notice_read"));
        assertTrue(confirmed.isFinishing());
    }

    @Test
    public void serviceAndPushOpenTabPageAndPlayClipboard() {
        ClipboardManager clipboard = (ClipboardManager) com.ixtevex.android.tv.App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds spaces around the address and a %20 escape; the play intent and the
        // player must both get it trimmed and decoded, with %20 turned into a space.
        clipboard.setText(" http://127.0.0.1/a%20b.m3u8 ");
        Intent tab = new Intent().putExtra("tab", 3);
        // Both screens are created before the loop, each with tab 3; next reads each screen's own
        // queue, so the two do not mix.
        for (Activity activity : new Activity[] {create(ServiceActivity.class, tab), create(PushActivity.class, tab)}) {
            activity.findViewById(R.id.web).performClick();
            Intent web = next(activity);
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            // The web button opens a view intent whose address ends in the tab number taken from
            // the start intent.
            assertTrue(web.getDataString().endsWith("/tab/3"));

            activity.findViewById(R.id.clipboard).performClick();
            Intent play = next(activity);
            assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
            assertEquals("http://127.0.0.1/a b.m3u8", play.getStringExtra("url"));
            VideoActivity video = create(VideoActivity.class, play);
            // Idling lets the video screen's posted start run before the player's url is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("http://127.0.0.1/a b.m3u8", video.controller.holder.url);
        }

        // An empty clipboard must start nothing.
        clipboard.setText("");
        PushActivity push = create(PushActivity.class, null);
        push.findViewById(R.id.clipboard).performClick();
        assertNull(next(push));
    }

    @Test
    public void updateScreenConfirmsOrCancels() {
        UpdateActivity activity = create(UpdateActivity.class, new Intent().putExtra("url", "http://127.0.0.1/app.apk"));
        View confirm = activity.findViewById(R.id.confirm);
        confirm.performClick();
        assertEquals("http://127.0.0.1/app.apk", next(activity).getDataString());
        // After one confirm, the button is expected to be disabled, and cancel still finishes the
        // screen.
        assertFalse(confirm.isEnabled());
        activity.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void danmakuLoadRowSwitchesTheSetting() {
        SettingDanmuActivity activity = create(SettingDanmuActivity.class, null);
        // The load row starts off; each click flips both the stored danmu_load flag and the on/off
        // label.
        assertEquals(activity.getString(R.string.setting_off), activity.binding.loadText.getText().toString());
        activity.findViewById(R.id.load).performClick();
        assertTrue(SharedPrefsUtil.getBool("danmu_load", false));
        assertEquals(activity.getString(R.string.setting_on), activity.binding.loadText.getText().toString());
        activity.findViewById(R.id.load).performClick();
        assertEquals(activity.getString(R.string.setting_off), activity.binding.loadText.getText().toString());
    }

    @Test
    public void danmakuFadesOnBothVideoScreens() {
        VideoActivity video = create(VideoActivity.class, null);
        video.fadeDanmaku(0f);
        Video1Activity video1 = create(Video1Activity.class, null);
        video1.fadeDanmaku(0.5f);
        // One second of main-looper time lets both fades finish; alpha is compared with a small
        // tolerance, 0 on one screen and 0.5 on the other.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0f, video.binding.danmaku.getAlpha(), 0.001f);
        assertEquals(0.5f, video1.binding.danmaku.getAlpha(), 0.001f);
    }
}
