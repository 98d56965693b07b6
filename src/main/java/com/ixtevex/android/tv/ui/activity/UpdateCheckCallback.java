/*
 * UpdateDialog callback whose onReset finishes the home screen, reached through check.activity.
 */
package com.ixtevex.android.tv.ui.activity;

import dialog.UpdateDialog;

/** The update dialog's callback from the home screen's update check: leaving closes the home screen. */
public class UpdateCheckCallback implements UpdateDialog.Callback {
    public final UpdateCheck check;

    public UpdateCheckCallback(UpdateCheck check) {
        this.check = check;
    }

    @Override
    public void onReset() {
        check.activity.finish();
    }
}
