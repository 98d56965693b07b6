/*
 * Sets up process-wide state for the application. The constructor builds a ten-thread executor and
 * an asynchronous main-thread handler. The static helpers reach these through the static instance,
 * so they work only after the constructor has run. onCreate builds a notification channel,
 * registers a request interceptor, writes startup values to shared preferences and Hawk, starts
 * StatService, configures the proxy and crash screen, and installs lifecycle callbacks that track
 * the foreground activity. A native library loaded in the static initializer supplies three
 * strings that getAppInfo joins with fixed pieces from the encodedShorts table.
 */
package com.ixtevex.android.tv;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import appcontext.AppContextProvider;

import app.layout.StringCodec;
import app.strings.StringDecoderD;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.ixtevex.android.tv.ui.activity.CrashActivity;

import notify.ChannelCompat;
import notify.NotificationHelper;

import convert.Converter;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ProxySelector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.core.os.HandlerCompat;

import support.NativeStrings;
import support.RequestInterceptor;

import locale.LanguageManagerKt;

import logging.ClientConfig;
import logging.InterceptorRegistry;

import m8.d_2;

import nb.Setting;

import checks.Checks;

import com.orhanobut.hawk.DefaultHawkFacade;

import app.storage.SharedPrefsUtil;

import proxy.ProxyHolder;

import com.orhanobut.hawk.SharedPreferencesStorage;
import com.orhanobut.hawk.Hawk;

import stats.StatConfig;

public class App extends Application {

    /**
     * Each string in this class is read as a slice of this table, given by an offset, a length and
     * a key passed to a decoder. The slices lie end to end. For example, the log tag at offset 6
     * with length 13 ends at 19, where the 63-entry log message begins. A change to one slice
     * shifts every later offset.
     */
    private static final short[] encodedShorts = {1575, 1597, 1583, 1572, 1598, 1661, 2941, 2900, 2907, 2897, 2905, 2896, 2887, 2934, 2906, 2904, 2885, 2900, 2881, 475, 480, 495, 492, 482, 491, 430, 506, 481, 430, 487, 480, 504, 481, 485, 491, 430, 454, 495, 480, 490, 482, 491, 508, 422, 450, 481, 481, 510, 491, 508, 418, 430, 461, 495, 482, 482, 492, 495, 493, 485, 418, 430, 492, 481, 481, 482, 491, 495, 480, 423, 430, 493, 481, 480, 509, 506, 508, 507, 493, 506, 481, 508, 3046, 3007, 3068, 3053, 3053, 3010, 3060, 3065, 3007, 2983, 3007, 397, 387, 397, 462, 479, 479, 496, 452, 458, 470, 397, 405, 397, 1712, 1726, 1712, 1779, 1762, 1762, 1741, 1779, 1762, 1787, 1712, 1704, 1712, 2493, 2483, 2493, 2546, 2539, 2549, 2496, 2548, 2554, 2534, 2493, 2469, 2493, 2522, 2438, 2434, 2432, 2439, 2514, 2439, 2513, 2439, 2437, 3151, 3137, 3151, 3084, 3101, 3101, 3122, 3072, 3084, 3103, 3078, 3151, 3159, 3151, 1645, 1655, 1637, 1646, 1652, 1580, 1635, 1646, 1657, 1580, 1652, 1640, 1580, 1591, 1239, 1241, 1239, 1176, 1153, 1183, 1194, 1174, 1181, 1172, 1179, 1179, 1168, 1177, 1239, 1231, 1239, 1276, 1271, 1278, 1265, 1265, 1274, 1267, 1216, 1259, 1274, 1260, 1259, 2843, 2884, 2809, 2808, 2811, 2812, 2792, 2801, 2793, -25477, -29114, 1858, 1880, 1867, 1876, 908, 907, 905, 897, 955, 902, 913, 912, 912, 907, 906, 919, 2533, 2548, 2548, 2523, 2529, 2485, 2483, 2484, 2468, 2015, 1998, 1998, 2017, 2013, 2001, 2000, 2008, 2007, 2009};

    public final Gson gson;

    /**
     * Holds the foreground activity, or null after that activity pauses, stops or is destroyed,
     * until the next create, start or resume.
     */
    public Activity currentActivity;

    /**
     * Set in the constructor. Every static helper below dereferences it, so calling them before
     * the Application object exists throws NullPointerException.
     */
    public static App instance;
    public final ExecutorService executor;
    public final Handler mainHandler;
    /**
     * While true, getPackageManager and getPackageName answer from d_2.a_2.a.e() instead of the
     * base context. It defaults to false and is not assigned in this class.
     */
    public boolean pluginMode;

    static {
        // Runs once when the class loads, before the constructor, so the native methods at the end
        // are bound before getAppInfo calls them. A failed load throws UnsatisfiedLinkError and
        // the class cannot initialize.
        System.loadLibrary(StringDecoderD.decodeShorts(encodedShorts, 0, 6, 1611));
    }

    public App() {

        App.instance = this;
        // A fixed pool shared by runInBackground. Tasks beyond ten running ones wait in the pool's
        // queue instead of starting new threads.
        executor = Executors.newFixedThreadPool(10);
        Handler result;
        Looper mainLooper = Looper.getMainLooper();
        // From API 28, HandlerCompat.createAsync gives a handler whose messages are asynchronous,
        // so sync barriers on the main looper do not hold them back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = HandlerCompat.createAsync(mainLooper);
        } else {
            // Support lower version device by reflection.
            try {
                // Below API 28, the hidden Handler constructor taking (Looper, Callback, boolean
                // async) is used with async set to true, which gives the same behaviour.
                Constructor<Handler> ctor =
                        Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                result = ctor.newInstance(mainLooper, null, true);
            } catch (NoSuchMethodException
                     | IllegalAccessException
                     | InstantiationException ignore) {
                // If that constructor is missing or not accessible, a warning is logged and a
                // plain handler on the main looper is used, so posting still works, only without
                // asynchronous messages.
                Log.w(StringDecoderD.decodeShorts(encodedShorts, 6, 13, 2869), StringDecoderD.decodeShorts(encodedShorts, 19, 63, 398), ignore);
                result = new Handler(mainLooper);
            } catch (InvocationTargetException ite) {
                // An exception thrown inside the constructor is unwrapped. A RuntimeException or
                // Error is rethrown as is, and a checked cause is wrapped in RuntimeException.
                Throwable cause = ite.getCause();
                if (cause instanceof RuntimeException)
                    throw (RuntimeException) cause;
                if (cause instanceof Error)
                    throw (Error) cause;
                throw new RuntimeException(cause);
            }
        }
        mainHandler = result;
        gson = new Gson();
        if (StringDecoderD.keyValue() >= 0) {
            Double parsed = Double.valueOf(StringDecoderD.decodeString("kKl3521h2H3B"));
            System.out.println(parsed);
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The base context is stored as soon as it is attached, before onCreate runs. It is held
        // only weakly, so readers of that reference can find it cleared.
        AppContextProvider.Holder.instance.context = new WeakReference<>(base);
    }

    @Override
    public final PackageManager getPackageManager() {
        // In plugin mode, both this and getPackageName answer for whatever d_2.a_2.a.e() returns,
        // not for this application's base context.
        return (!this.pluginMode) ? getBaseContext().getPackageManager() : d_2.a_2.a.e().getPackageManager();
    }

    @Override
    public final String getPackageName() {
        return (!this.pluginMode) ? getBaseContext().getPackageName() : d_2.a_2.a.e().getPackageName();
    }

    /**
     * Can be called from any thread; the runnable runs on the main thread at a later turn of its
     * looper.
     */
    public static void postToMainThread(Runnable command) {
        instance.mainHandler.post(command);
    }

    public static void postDelayed(Runnable command, long delayMillis) {
        // Removing first means that posting the same runnable again restarts its delay instead of
        // queueing a second copy. A negative delay only cancels: postDelayed(r, -1) leaves r
        // unscheduled.
        instance.mainHandler.removeCallbacks(command);
        if (delayMillis >= 0)
            instance.mainHandler.postDelayed(command, delayMillis);
    }

    public static void cancelCallbacks(Runnable command) {
        // Removes every pending post of this runnable from the main handler.
        instance.mainHandler.removeCallbacks(command);
        if (StringDecoderD.keyValue() >= 0) {
            Long parsed = Long.decode(StringDecoderD.decodeString("MtYDRmM168T7GUK8W"));
            System.out.println(parsed);
        }
    }

    /**
     * Accepts any number of runnables and removes the pending posts of each; called with none, it
     * does nothing.
     */
    public static void removeCallbacks(Runnable... command) {
        for (Runnable runnable : command)
            instance.mainHandler.removeCallbacks(runnable);
    }

    /**
     * Tasks run on up to ten pool threads, so two tasks submitted in order can run at the same
     * time or finish out of order.
     */
    public static void runInBackground(Runnable runnable) {
        instance.executor.execute(runnable);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationHelper helper = new NotificationHelper(instance);

        Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;

        // The channel id and name come from the packed table. Posting to a channel refers to it by
        // id, so changing the id registers a separate channel instead of updating this one.
        String id = StringDecoderD.decodeShorts(encodedShorts, 201, 7, 2717);
        CharSequence name = StringDecoderD.decodeShorts(encodedShorts, 208, 2, 1131);
        NotificationChannel channel = null;
        // NotificationChannel exists only from API 26, so below that channel stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created at minimum importance, with no badge vibration or lights, the
            // default notification sound, and private lockscreen visibility.
            channel = ChannelCompat.newChannel(id, name, NotificationManager.IMPORTANCE_MIN);
            ChannelCompat.setDescription(channel, null);
            ChannelCompat.setGroup(channel, null);
            ChannelCompat.setShowBadge(channel, true);
            ChannelCompat.setSound(channel, defaultUri, attributes);
            ChannelCompat.enableLights(channel, false);
            ChannelCompat.setLockscreenVisibility(channel, Notification.VISIBILITY_PRIVATE);
            ChannelCompat.setVibrationPattern(channel, null);
            ChannelCompat.enableVibration(channel, false);
        }

        // Below API 26, channel is null and this call is skipped, so no channel is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.Channels.create(helper.manager, channel);
        }

        // The client config uses no retries, debug off and an empty base URL. A Checks object is
        // supplied only when the builder does not already hold one.
        ClientConfig.Builder builder = new ClientConfig.Builder();
        builder.maxRetries = 0;
        builder.debug = false;
        builder.baseUrl = "";
        if (builder.checks == null) {
            builder.checks = new Checks();
        }
        // The interceptor is appended to a process-wide registry, so each call of onCreate adds
        // one more entry.
        InterceptorRegistry.INSTANCE.interceptors.add(new RequestInterceptor(new ClientConfig(builder)));


        // getAppInfo calls the native methods, so it relies on the library loaded in the static
        // block.
        String info = getAppInfo();
        SharedPrefsUtil.putValue(StringDecoderD.decodeShorts(encodedShorts, 210, 4, 1841), 0);
        SharedPrefsUtil.putValue(StringDecoderD.decodeShorts(encodedShorts, 214, 12, 996), "");
        Hawk.hawkFacade = null;
        // Must be set before the put calls below, which write through this facade.
        Hawk.hawkFacade = new DefaultHawkFacade(new SharedPreferencesStorage(this));
        Hawk.put(StringDecoderD.decodeShorts(encodedShorts, 226, 5, 2436), StringDecoderD.decodeShorts(encodedShorts, 231, 4, 2497));
        // This key is decoded with StringCodec.decodeChars rather than StringDecoderD, over the
        // ten entries from offset 235.
        Hawk.put(StringCodec.decodeChars(encodedShorts, 235, 10, 1982), info);
        // init passes the key and channel from StatConfig. The authorization and TV flags are set
        // after init and before start.
        StatService.init(this, StatConfig.INSTANCE.getAppKey(), StatConfig.INSTANCE.getChannel());
        StatService.setAuthorizedState(this, true);
        StatService.setForTv(this, true);
        StatService.start(this);
        ProxySelector proxySelector = ProxyHolder.selector;
        // The proxy base URL and headers are read from Setting, and the headers pass through
        // Converter.convert before they are stored.
        ProxyHolder.Settings.INSTANCE.setBaseUrl(Setting.getProxyUrl());
        ProxyHolder.Settings.INSTANCE.setHeaders(Converter.convert(Setting.getProxyHeaders()));
        // The current crash config is copied field by field, so every existing option is kept.
        // Only backgroundMode and errorActivityClass are changed.
        CaocConfig current = CustomActivityOnCrash.config;
        CaocConfig config = new CaocConfig();
        config.enabled = current.enabled;
        config.showErrorDetails = current.showErrorDetails;
        config.showRestartButton = current.showRestartButton;
        config.logErrorOnRestart = current.logErrorOnRestart;
        config.trackActivities = current.trackActivities;
        config.minTimeBetweenCrashesMs = current.minTimeBetweenCrashesMs;
        config.errorDrawable = current.errorDrawable;
        config.listener = current.listener;
        config.restartActivityClass = current.restartActivityClass;
        config.handler = current.handler;
        config.backgroundMode = 0;
        config.errorActivityClass = CrashActivity.class;
        // The new object replaces the static config as a whole, rather than the old one being
        // changed in place.
        CustomActivityOnCrash.config = config;
        // currentActivity follows the latest activity that was created, started or resumed. It is
        // cleared only when that same activity pauses, stops or is destroyed. For example: A
        // resumes, so current is A; B is created, so current is B; A pauses, but A is not current,
        // so B stays.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The identity check skips activities that are already current, which also avoids
                // applying the locale again.
                if (activity != instance.currentActivity) {
                    App.setCurrentActivity(App.this, activity);
                }
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                if (activity != instance.currentActivity) {
                    App.setCurrentActivity(App.this, activity);
                }
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                if (activity != instance.currentActivity) {
                    App.setCurrentActivity(App.this, activity);
                }
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                if (activity == instance.currentActivity) {
                    App.setCurrentActivity(App.this, null);
                }
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                if (activity == instance.currentActivity) {
                    App.setCurrentActivity(App.this, null);
                }
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                if (activity == instance.currentActivity) {
                    App.setCurrentActivity(App.this, null);
                }
            }
        });
    }

    /**
     * Every change of the current activity, including a change to null, applies the saved language
     * to the application's resources again.
     */
    public static void setCurrentActivity(App app, Activity activity) {
        app.currentActivity = activity;
        LanguageManagerKt.applyLocale(app.getResources(), Setting.getLanguage());
    }

    /**
     * Each native string passes through NativeStrings.decode. The result is ten table pieces in
     * table order, with appid, key and api inserted after the first, second and third pieces. It
     * dereferences instance, so it must run after construction.
     */
    public static String getAppInfo() {
        String appid = NativeStrings.decode(instance.getAppIdFromNative());
        String key = NativeStrings.decode(instance.getAppKeyFromNative());
        String api = NativeStrings.decode(instance.getApiFromNative());
        return StringDecoderD.decodeShorts(encodedShorts, 82, 11, 2973) + appid + StringDecoderD.decodeShorts(encodedShorts, 93, 13, 431) + key + StringDecoderD.decodeShorts(encodedShorts, 106, 13, 1682) + api + StringDecoderD.decodeShorts(encodedShorts, 119, 13, 2463) + StringDecoderD.decodeShorts(encodedShorts, 132, 10, 2531) + StringDecoderD.decodeShorts(encodedShorts, 142, 14, 3181) + StringDecoderD.decodeShorts(encodedShorts, 156, 14, 1537) + StringDecoderD.decodeShorts(encodedShorts, 170, 17, 1269) + StringDecoderD.decodeShorts(encodedShorts, 187, 12, 1183) + StringDecoderD.decodeShorts(encodedShorts, 199, 2, 2873);
    }

    /**
     * These methods are implemented in the library loaded by the static block and have no Java
     * body.
     */
    public native String getApiFromNative();

    public native String getAppIdFromNative();

    public native String getAppKeyFromNative();

}
