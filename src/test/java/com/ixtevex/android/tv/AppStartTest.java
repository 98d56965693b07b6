/*
 * Starts the app as the platform would and checks what App's startup leaves behind. That covers
 * the app instance and main handler, one notification channel, the HTTP interceptor chain, default
 * preferences and the store file, the stats service, proxy settings and crash handling. It then
 * opens the launcher activity from the manifest's launch intent and checks that it becomes the
 * current activity.
 */
package com.ixtevex.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.baidu.mobstat.StatService;
import com.fsttaf.viq.R;
import com.ixtevex.android.tv.ui.activity.CrashActivity;
import com.ixtevex.android.tv.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import app.storage.SharedPrefsUtil;
import appcontext.AppContextProvider;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import logging.InterceptorRegistry;
import net.HttpFetcher;
import okhttp3.Interceptor;
import proxy.ProxyHolder;
import support.RequestInterceptor;

/** The start command: Robolectric creates App from the manifest, as Android does, App sets itself up, and the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsFromManifest() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        App app = (App) application;
        assertSame(app, App.instance);
        assertSame(Looper.getMainLooper(), app.mainHandler.getLooper());
        // The context provider holds the base context, not the App itself.
        assertSame(app.getBaseContext(), AppContextProvider.getContext());

        List<NotificationChannel> channels = app.getSystemService(NotificationManager.class).getNotificationChannels();
        assertEquals(1, channels.size());
        assertEquals(NotificationManager.IMPORTANCE_MIN, channels.get(0).getImportance());
        // Exactly one channel, at minimum importance and with lockscreen visibility 0.
        assertEquals(0, channels.get(0).getLockscreenVisibility());

        List<Interceptor> interceptors = InterceptorRegistry.INSTANCE.interceptors;
        // The RequestInterceptor is the last one registered, with no retries and an empty base
        // URL; the HTTP client also lists one first.
        RequestInterceptor interceptor = (RequestInterceptor) interceptors.get(interceptors.size() - 1);
        assertEquals(0, interceptor.config.maxRetries);
        assertEquals("", interceptor.config.baseUrl);
        assertTrue(HttpFetcher.client.interceptors().get(0) instanceof RequestInterceptor);

        Map<String, ?> prefs = SharedPrefsUtil.getPrefs().getAll();
        // Startup writes exactly two default preferences, one holding 0 and one an empty string.
        assertEquals(2, prefs.size());
        assertTrue(prefs.containsValue(0) && prefs.containsValue(""));
        // The "Hawk2" store also holds two entries, one of them the app info string.
        Map<String, ?> store = app.getSharedPreferences("Hawk2", Context.MODE_PRIVATE).getAll();
        assertEquals(2, store.size());
        assertTrue(store.containsValue(App.getAppInfo()));

        // The key and channel come from string resources, and the service ends up authorized, set
        // for TV and started.
        assertEquals(app.getString(R.string.stat_app_key), StatService.appKey);
        assertEquals(app.getString(R.string.stat_channel), StatService.channel);
        assertTrue(StatService.authorized && StatService.forTv && StatService.started);
        assertEquals("", ProxyHolder.Settings.INSTANCE.baseUrl);
        assertTrue(ProxyHolder.Settings.INSTANCE.headers.isEmpty());

        // Crash handling is enabled, with background mode 0 and CrashActivity as the error screen.
        assertEquals(0, CustomActivityOnCrash.config.backgroundMode);
        assertSame(CrashActivity.class, CustomActivityOnCrash.config.errorActivityClass);
        assertTrue(CustomActivityOnCrash.config.enabled);
        System.out.println("App started");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class named by the launch intent is loaded by reflection and run through the full
        // lifecycle with setup.
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(launcher instanceof HomeActivity);
        // Once resumed, the launcher becomes App's current activity.
        assertSame(launcher, app.currentActivity);
        System.out.println("Launcher open: " + launcher.getClass().getSimpleName());
    }
}
