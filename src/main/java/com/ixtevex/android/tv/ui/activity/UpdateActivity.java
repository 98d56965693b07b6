/*
 * Update screen whose confirm and cancel buttons go to listener objects that hold this activity.
 * confirm opens the "url" extra with an ACTION_VIEW intent, and cancel finishes.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.listeners.ActionClickListener;
import app.listeners.MenuClickListener;

import com.fsttaf.viq.R;

/** A new version (intent extra "url"): confirm downloads it, cancel closes. */
public class UpdateActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_confirm_cancel);
        findViewById(R.id.confirm).setOnClickListener(new ActionClickListener(this, 10));
        findViewById(R.id.cancel).setOnClickListener(new MenuClickListener(this, 8));
    }

    /** Opens the new version's download; the button is disabled so it starts once. */
    public void confirm(View view) {
        // Disabled before the intent starts, so a second press cannot open the address again; the
        // button stays disabled when the user returns.
        view.setEnabled(false);
        // The "url" extra must be present for Uri.parse, and an app must handle the address, or
        // startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("url"))));
    }

    public void cancel() {
        finish();
    }
}
