/*
 * Crash screen whose restart and details buttons hand clicks to listener objects that hold this
 * activity. clear passes a source type straight to Config.clear.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;

import com.fsttaf.viq.R;

import config.Config;

/** Shown after a crash: restart (dropping the stored sources, so a bad one cannot crash again) or read the details. */
public class CrashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        // The two buttons use different listener classes with their own kind numbers, and the
        // actions live in those classes.
        findViewById(R.id.restart).setOnClickListener(new ActionClickListener(this, 7));
        findViewById(R.id.details).setOnClickListener(new ActionClickListener2(this, 5));
    }

    /** Deletes the stored sources of a type (0 vod, 1 live). */
    public void clear(int type) {
        Config.clear(type);
    }
}
