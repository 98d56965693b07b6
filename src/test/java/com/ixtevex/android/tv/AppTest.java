/*
 * Covers App's own helpers and its preference store. The helpers track the current activity and
 * apply the saved language, post to and remove from the main handler, and run work off the main
 * thread. They also build the app info string from three native values and route package queries
 * to a host context in plugin mode. The store tests cover SharedPrefsUtil, including JSON import.
 * Tests that change static or system state restore it in finally blocks.
 */
package com.ixtevex.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.storage.SharedPrefsUtil;
import m8.d_2;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void tracksTheCurrentActivityAndReappliesTheLanguage() {
        // Language value 3 must yield English as the first locale once an activity starts.
        SharedPrefsUtil.putValue("language", 3);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), app.currentActivity);
        assertEquals(Locale.forLanguageTag("en"), app.getResources().getConfiguration().getLocales().get(0));

        // second is only created, yet once first pauses it becomes current; pausing second as well
        // leaves no current activity.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        first.pause();
        assertSame(second.get(), app.currentActivity);
        second.pause();
        assertNull(app.currentActivity);
    }

    @Test
    public void threadHelpersRunOnTheMainHandlerAndThePool() throws InterruptedException {
        List<String> ran = new ArrayList<>();
        Runnable delayed = () -> ran.add("delayed");
        App.postToMainThread(() -> ran.add("posted"));
        App.postDelayed(delayed, 100);
        // The same runnable posted twice runs only once, so a repeat post leaves a single pending
        // run.
        App.postDelayed(delayed, 200);
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertEquals(List.of("posted", "delayed"), ran);

        App.postDelayed(delayed, 100);
        // Neither post runs: the -1 call removes the pending 100 ms post and queues nothing.
        App.postDelayed(delayed, -1);
        Runnable cancelled = () -> ran.add("cancelled");
        App.postDelayed(cancelled, 100);
        // cancelCallbacks and removeCallbacks each take a runnable off the queue before it runs,
        // so the count stays at 2.
        App.cancelCallbacks(cancelled);
        Runnable removed = () -> ran.add("removed");
        App.postToMainThread(removed);
        App.removeCallbacks(removed);
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertEquals(2, ran.size());

        CountDownLatch done = new CountDownLatch(1);
        Thread[] thread = new Thread[1];
        // runInBackground must run off the main looper's thread; the latch waits up to 5 s for it.
        App.runInBackground(() -> {
            thread[0] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertFalse(thread[0] == Looper.getMainLooper().getThread());
    }

    @Test
    public void appInfoCarriesTheThreeNativeValues() {
        // getAppInfo picks these values up from system properties and must contain them in the
        // order id, key, api; the finally block clears them so other tests see them unset.
        System.setProperty("app.native.appid", "id-1");
        System.setProperty("app.native.appkey", "key-2");
        System.setProperty("app.native.api", "http://127.0.0.1:9/api");
        try {
            String info = App.getAppInfo();
            int id = info.indexOf("id-1");
            int key = info.indexOf("key-2");
            int api = info.indexOf("http://127.0.0.1:9/api");
            assertTrue(id >= 0 && key > id && api > key);
        } finally {
            System.clearProperty("app.native.appid");
            System.clearProperty("app.native.appkey");
            System.clearProperty("app.native.api");
        }
    }

    @Test
    public void pluginModeAsksTheHostContext() {
        Context host = new ContextWrapper(app.getBaseContext()) {
            @Override
            public String getPackageName() {
                return "host.package";
            }
        };
        assertEquals(app.getBaseContext().getPackageName(), app.getPackageName());
        // The static d_2.a_2.a is set to a d_2 wrapping host and pluginMode is turned on; both are
        // reset in finally so other tests see normal mode.
        d_2.a_2.a = new d_2(host);
        app.pluginMode = true;
        try {
            // In plugin mode both the package name and the package manager come from the host
            // rather than the app's base context.
            assertEquals("host.package", app.getPackageName());
            PackageManager hostManager = host.getPackageManager();
            assertSame(hostManager, app.getPackageManager());
        } finally {
            app.pluginMode = false;
            d_2.a_2.a = null;
        }
    }

    @Test
    public void preferencesPutGetRemoveAndImportJson() throws Exception {
        SharedPrefsUtil.putValue("flag", true);
        assertTrue(SharedPrefsUtil.getBool("flag", false));
        // Reading a boolean key as an int returns the default 7 instead of throwing.
        assertEquals(7, SharedPrefsUtil.getInt("flag", 7));
        SharedPrefsUtil.removeKey("flag");
        assertFalse(SharedPrefsUtil.getPrefs().contains("flag"));

        File file = new File(app.getCacheDir(), "prefs.json");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("{\"count\": 3, \"name\": \"x\", \"on\": true, \"danmu_size\": 1.5}");
        }
        // importJson keeps each JSON value's type, so the int, string and boolean read back as
        // such and danmu_size 1.5 reads back as a float.
        SharedPrefsUtil.importJson(file);
        assertEquals(3, SharedPrefsUtil.getInt("count", 0));
        assertEquals("x", SharedPrefsUtil.getString("name"));
        assertTrue(SharedPrefsUtil.getBool("on", false));
        assertEquals(1.5f, SharedPrefsUtil.getPrefs().getFloat("danmu_size", 0f), 0f);
    }
}
