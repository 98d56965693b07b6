// Stand-in for CustomActivityOnCrash (AAR only): its config and reporter under this app's names.
package cat.ereza.customactivityoncrash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Catches uncaught exceptions and shows the configured error screen. */
public class CustomActivityOnCrash {
    public static CaocConfig config = new CaocConfig();

    /** Extras of the error screen's intent: the stack trace and the config. */
    public static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";
    public static final String EXTRA_CONFIG = "cat.ereza.customactivityoncrash.EXTRA_CONFIG";

    /** Activities started and not yet stopped: none means the app is in the background. */
    private static int startedActivities;

    /**
     * Installs the handler of uncaught exceptions: unless disabled, the error screen starts with the stack trace and
     * the config (in mode 0 only while an activity of the app is started), then the process ends.
     */
    public static void install(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // A null error screen class hands the error to the previous handler in this stub,
            // whereas the library looks for an error activity of the app and otherwise falls back
            // to its own default screen.
            if (!config.enabled || config.errorActivityClass == null) {
                if (previous != null) previous.uncaughtException(thread, error);
                return;
            }
            // Any non-zero mode shows the error screen here, while the library's crash mode 2
            // passes the error to the previous handler; minTimeBetweenCrashesMs, trackActivities
            // and the listener are never read in this stub.
            if (config.backgroundMode != 0 || startedActivities > 0) {
                StringWriter trace = new StringWriter();
                error.printStackTrace(new PrintWriter(trace));
                application.startActivity(new Intent(application, config.errorActivityClass)
                        .putExtra(EXTRA_STACK_TRACE, trace.toString())
                        .putExtra(EXTRA_CONFIG, config)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            Process.killProcess(Process.myPid());
        });
    }

    /** The report shown and copied from the error screen: build, device, date, then the stack trace. */
    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "Unknown";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return "Build version: " + version + " \n"
                + "Current date: " + format.format(new Date()) + " \n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + " \n"
                + "OS version: Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ") \n \n"
                + "Stack trace:  \n"
                + intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    /** The config the error screen was started with, or null. */
    public static CaocConfig getConfigFromIntent(Intent intent) {
        return (CaocConfig) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    /** Starts the config's restart screen (or the launcher screen) in a new task, then closes the crashed process. */
    public static void restartApplication(Activity activity, CaocConfig config) {
        Intent intent;
        if (config.restartActivityClass != null) {
            intent = new Intent(activity, config.restartActivityClass);
        } else {
            intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        activity.finish();
        Process.killProcess(Process.myPid());
    }
}
