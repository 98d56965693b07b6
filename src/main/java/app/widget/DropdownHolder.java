/*
 * Permission-result callback that carries a target object and a kind number. onResult acts only
 * for kind 13, and only when every requested permission was granted.
 */
package app.widget;

import app.permission.PermissionRequest;

import dialog.PermissionRequester;

import java.util.List;

/** Permission results; 13: the storage permission of the source dialog, which on grant opens the file chooser. */
public final class DropdownHolder implements PermissionRequest.Callback {
    public final int kind;
    public final Object target;

    public DropdownHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        // A partial grant or any other kind does nothing. For kind 13 the target must be a
        // PermissionRequester, or the cast throws ClassCastException.
        if (kind == 13 && allGranted) {
            ((PermissionRequester) target).chooseFile();
        }
    }
}
