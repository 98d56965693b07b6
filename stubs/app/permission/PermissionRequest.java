// Stand-in for the runtime permission library: checks the permissions on the device, asks for the missing ones, reports the state.
package app.permission;

import android.content.pm.PackageManager;

import app.state.PermissionState;

import java.util.ArrayList;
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

    /** Asks the system for the permissions not yet granted and tells the callback which are granted now. */
    public void request(Callback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (host.activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            host.activity.requestPermissions(denied.toArray(new String[0]), 1);
        }
        callback.onResult(denied.isEmpty(), granted, denied);
    }
}
