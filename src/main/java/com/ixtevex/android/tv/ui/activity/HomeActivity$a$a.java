package com.ixtevex.android.tv.ui.activity;

import dialog.UpdateDialog;

/** The update dialog's callback from the home screen's update check: leaving closes the home screen. */
public class HomeActivity$a$a implements UpdateDialog.Callback {
    public final HomeActivity$a this$1;

    public HomeActivity$a$a(HomeActivity$a check) {
        this$1 = check;
    }

    @Override
    public void onReset() {
        this$1.this$0.finish();
    }
}
