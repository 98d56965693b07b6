// Stand-in for the permission library's host (the screen a runtime permission is asked from).
package app.state;

import android.app.Activity;

public class PermissionState {
    public final Activity activity;
    /** The request waiting for the system's answer, or null. */
    public Runnable pending;

    public PermissionState(Activity activity) {
        this.activity = activity;
    }

    /** The system answered: the activity hands its onRequestPermissionsResult on to here. */
    public void onRequestPermissionsResult() {
        Runnable request = pending;
        pending = null;
        if (request != null) {
            request.run();
        }
    }
}
