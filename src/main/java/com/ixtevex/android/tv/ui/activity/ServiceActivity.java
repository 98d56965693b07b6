/*
 * Shares its layout with the push screen, but wires the web and clipboard buttons to other
 * listener classes and kinds. start opens the screen from any activity without adding extras.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.listeners.ActionClickListener;
import app.listeners.MenuClickListener;

import com.fsttaf.viq.R;

/** The service screen: open the tab's web page (intent extra "tab"), or play the address on the clipboard. */
public class ServiceActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        // ActionClickListener kind 9 and MenuClickListener kind 7 hold this screen. These are
        // different pairings from PushActivity, so each screen's clicks are handled separately.
        findViewById(R.id.web).setOnClickListener(new ActionClickListener(this, 9));
        findViewById(R.id.clipboard).setOnClickListener(new MenuClickListener(this, 7));
    }
}
