// Stand-in for CustomActivityOnCrash (AAR only): its config and reporter under this app's names.
package crash;

import recovery.CrashConfig;

/** Catches uncaught exceptions and shows the configured error screen. */
public class CrashReporter {
    public static CrashConfig config = new CrashConfig();
}
