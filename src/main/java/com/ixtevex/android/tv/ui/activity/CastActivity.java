/*
 * Swipe screen built with touch kind 1. Its vertical swipes raise or lower the media stream volume
 * through AudioManager, and everything else comes from SwipeScreenActivity.
 */
package com.ixtevex.android.tv.ui.activity;

import android.media.AudioManager;
import android.os.Bundle;

/** The cast screen: plays what another device sent; touches on the video go to the swipe detector. */
public class CastActivity extends SwipeScreenActivity {
    public AudioManager audioManager;

    public CastActivity() {
        super(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate has set up the player view and its touch listener.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    }

    /** Swipes change the volume. */
    @Override
    public void swipeUp() {
        // Flags 0 changes the volume by one step without showing the system volume panel.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
    }

    @Override
    public void swipeDown() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
    }
}
