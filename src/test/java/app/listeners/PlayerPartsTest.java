/*
 * Robolectric tests for player-side UI: ActionDialog downloading the X5 kernel from a
 * MockWebServer, PlayerPanel's refresh, ActionButton, DisplayAdapter rows switching display flags
 * in common.Utils, and PayDialog reporting the chosen channel. Downloads finish on another thread,
 * so await polls while pumping the main looper.
 */
package app.listeners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.DisplayAdapter;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import app.adapter.PlayerController;
import app.player.PayDialog;
import app.ui.dialog.PlayerPanel;

import com.fsttaf.viq.R;

import common.Utils;

import dialog.ActionDialog;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import payment.PaymentChannel;

import com.orhanobut.hawk.Hawk;

import tools.FileUtil;

import widget.ActionButton;

/** Player-side buttons: X5 kernel download, player panel refresh, action button, display options, pay channels. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPartsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Polls up to 250 times at 20 ms, about five seconds, and idles the main looper each round so
     * posted callbacks run. If the condition still fails, the test fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void x5DownloadRunsOnceAndRetriesAfterAnError() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Responses are served in queue order: the first request gets 404, and the retry gets
            // "kernel".
            server.enqueue(new MockResponse().setResponseCode(404));
            server.enqueue(new MockResponse().setBody("kernel"));
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            // The custom config in Hawk points the armeabi-v7a download entry at the mock server.
            Hawk.put("custom_config", "{\"x5_tbs_armeabi_v7a\":\"" + server.url("/x5.apk") + "\"}");
            ActionDialog dialog = new ActionDialog(activity);
            dialog.show();

            dialog.binding.confirm.performClick();
            // The first click starts a download and disables the button. The second click lands
            // while it is disabled, and the request count of 1 shows that it started nothing.
            assertFalse(dialog.binding.confirm.isEnabled());
            dialog.binding.confirm.performClick();
            // The 404 ends the first attempt and leaves the button enabled again for a retry.
            await(() -> dialog.binding.confirm.isEnabled());
            assertEquals(1, server.getRequestCount());

            dialog.binding.confirm.performClick();
            // The retry succeeds: dialog.file is set, the body is written to
            // FileUtil.getTbsFile(), and the dialog closes.
            await(() -> dialog.file != null);
            assertEquals("/x5.apk", server.takeRequest().getPath());
            assertEquals("kernel", new String(Files.readAllBytes(FileUtil.getTbsFile().toPath())));
            assertFalse(dialog.dialog.isShowing());
        }
        // A second dialog checks that cancel just closes it.
        ActionDialog other = new ActionDialog(activity);
        other.show();
        other.dialog.findViewById(R.id.cancel).performClick();
        assertFalse(other.dialog.isShowing());
    }

    @Test
    public void panelRefreshKeepsPositionOnlyWhenReady() {
        PlayerController controller = new PlayerController();
        PlayerPanel panel = new PlayerPanel(activity, controller);
        // From state 3, refresh keeps position 5000 and moves to state 2; the second refresh, now
        // in state 2, resets the position to 0.
        controller.state = 3;
        controller.position = 5000;
        panel.refresh.performClick();
        assertEquals(5000, controller.position);
        assertEquals(2, controller.state);
        panel.refresh.performClick();
        assertEquals(0, controller.position);
    }

    @Test
    public void actionButtonRunsItsHostsAction() {
        ActionButton button = new ActionButton(activity);
        boolean[] done = {false};
        // The host lambda records that performAction ran.
        button.host = () -> done[0] = true;
        button.performClick();
        assertTrue(done[0]);
    }

    @Test
    public void displayRowsSwitchTheirOption() {
        DisplayAdapter adapter = new DisplayAdapter();
        FrameLayout parent = new FrameLayout(activity);
        // Kinds 1 and 3 give the rows that switch the speed and mini-progress flags.
        DisplayAdapter.Holder speed = adapter.createAndBind(parent, 1);
        DisplayAdapter.Holder progress = adapter.createAndBind(parent, 3);
        speed.itemView.performClick();
        assertTrue(Utils.isDisplaySpeed());
        assertTrue(speed.text.isChecked());
        progress.itemView.performClick();
        assertTrue(Utils.isDisplayMiniProgress());
        // A second click on the speed row turns it off again, and the time flag, never clicked,
        // stays off.
        speed.itemView.performClick();
        assertFalse(Utils.isDisplaySpeed());
        assertFalse(speed.text.isChecked());
        assertFalse(Utils.isDisplayTime());
    }

    @Test
    public void payButtonsReportTheChoiceAndClose() {
        String[] choices = new String[3];
        // Button ids in the same order as the expected choices.
        int[] buttons = {R.id.cancel, R.id.wechat, R.id.alipay};
        for (int i = 0; i < 3; i++) {
            // A fresh channel per dialog, so each recorded choice comes from one click only.
            PaymentChannel channel = new PaymentChannel();
            PayDialog dialog = new PayDialog(activity, channel);
            dialog.show();
            dialog.dialog.findViewById(buttons[i]).performClick();
            choices[i] = channel.choice;
            assertFalse(dialog.dialog.isShowing());
        }
        assertArrayEquals(new String[] {"cancel", "wechat", "alipay"}, choices);
    }
}
