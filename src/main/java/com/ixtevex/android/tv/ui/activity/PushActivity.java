/*
 * Uses the service layout. Its web and clipboard buttons go to a MenuClickListener and an
 * ActionClickListener2 that hold this activity, each with its own kind number; nothing else
 * happens here.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.ActionClickListener2;
import app.listeners.MenuClickListener;

import com.fsttaf.viq.R;

/** The push screen: open the tab's web page (intent extra "tab"), or play the address on the clipboard. */
public class PushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        findViewById(R.id.web).setOnClickListener(new MenuClickListener(this, 6));
        findViewById(R.id.clipboard).setOnClickListener(new ActionClickListener2(this, 8));
    }
}
