/*
 * Swipe screen built with touch kind 2. Each vertical swipe moves channel by one and shows the new
 * number; channel starts at 0 and has no bound, so it can go negative.
 */
package com.ixtevex.android.tv.ui.activity;

/** The live screen: plays a channel; touches on the video go to the swipe detector. */
public class LiveActivity extends SwipeScreenActivity {
    public int channel;

    public LiveActivity() {
        super(2);
    }

    /** Swipes switch to the previous or next channel. */
    @Override
    public void swipeUp() {
        channel--;
        showInfo(String.valueOf(channel));
    }

    @Override
    public void swipeDown() {
        channel++;
        showInfo(String.valueOf(channel));
    }
}
