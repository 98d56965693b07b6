// Stand-in for CustomActivityOnCrash (AAR only): its config and reporter under this app's names.
package crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import recovery.CrashConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Catches uncaught exceptions and shows the configured error screen. */
public class CrashReporter {
    public static CrashConfig config = new CrashConfig();

    /** Extras of the error screen's intent: the stack trace and the config. */
    public static final String EXTRA_STACK_TRACE = "crash.EXTRA_STACK_TRACE";
    public static final String EXTRA_CONFIG = "crash.EXTRA_CONFIG";

    /** The report shown and copied from the error screen: build, device, date, then the stack trace. */
    public static String getErrorDetails(Context context, Intent intent) {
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
    public static CrashConfig getConfig(Intent intent) {
        return (CrashConfig) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    /** Starts the config's restart screen (or the launcher screen) in a new task, then closes the crashed process. */
    public static void restartApplication(Activity activity, CrashConfig config) {
        Intent intent;
        if (config.restartActivity != null) {
            intent = new Intent(activity, config.restartActivity);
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
