package com.ixtevex.android.tv.ui.activity;

/** The home screen's update check; this$0 is the home screen. */
public class HomeActivity$a {
    public final HomeActivity this$0;

    public HomeActivity$a(HomeActivity activity) {
        this$0 = activity;
    }
}
