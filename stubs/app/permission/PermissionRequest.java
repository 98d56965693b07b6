// Stand-in for the runtime permission library: checks the permissions on the device, asks for the missing ones,
// and reports the state at once when none is missing, else once the host hands on the system's answer.
package app.permission;

import android.content.pm.PackageManager;

import app.state.PermissionState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {

    public interface Callback {
        void onResult(boolean allGranted, List<String> granted, List<String> denied);
    }

    private final PermissionState host;
    private String[] permissions = new String[0];

    public PermissionRequest(PermissionState host) {
        this.host = host;
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Asks the system for the permissions not yet granted; the callback hears which are granted once it answers. */
    public void request(Callback callback) {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            report(callback);
        } else {
            host.pending = () -> report(callback);
            host.activity.requestPermissions(denied.toArray(new String[0]), 1);
        }
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (host.activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private void report(Callback callback) {
        List<String> denied = denied();
        List<String> granted = new ArrayList<>(Arrays.asList(permissions));
        granted.removeAll(denied);
        callback.onResult(denied.isEmpty(), granted, denied);
    }
}
