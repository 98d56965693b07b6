// Stand-in for CustomActivityOnCrash (AAR only): its config and reporter under this app's names.
package cat.ereza.customactivityoncrash.config;

import android.app.Activity;

import java.io.Serializable;

/** What the crash reporter does on an uncaught exception. Modes: 0 silent in background, 1 show the error screen. */
public class CaocConfig implements Serializable {
    public int backgroundMode = 1;
    public boolean enabled = true;
    public boolean showErrorDetails = true;
    public boolean showRestartButton = true;
    public boolean logErrorOnRestart = true;
    public boolean trackActivities = false;
    public int minTimeBetweenCrashesMs = 3000;
    public Integer errorDrawable;
    public Object listener;
    public Class<? extends Activity> restartActivityClass;
    public Object handler;
    public Class<? extends Activity> errorActivityClass;
}
