// Stand-in for the permission library's host (the screen a runtime permission is asked from).
package app.state;

import android.app.Activity;

public class PermissionState {
    public final Activity activity;

    public PermissionState(Activity activity) {
        this.activity = activity;
    }
}
