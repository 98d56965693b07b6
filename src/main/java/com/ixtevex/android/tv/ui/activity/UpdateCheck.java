/*
 * Holds the home screen so that the update dialog's callback can reach it.
 */
package com.ixtevex.android.tv.ui.activity;

/** The home screen's update check; activity is the home screen. */
public class UpdateCheck {
    public final HomeActivity activity;

    public UpdateCheck(HomeActivity activity) {
        this.activity = activity;
    }
}
