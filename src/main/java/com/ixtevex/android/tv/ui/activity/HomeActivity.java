/*
 * Launcher screen. Clicks on the title, history and service views go to listener objects that hold
 * this activity, and onTitleClick opens a PermissionRequester for the current source address. That
 * dialog reports back in two ways: permission answers are forwarded to its host, and a file picked
 * under REQUEST_FILE is written into its address field. setConfig stores the chosen source and
 * shows its name. showUpdate opens an UpdateDialog whose callback finishes this screen.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.MenuClickListener;

import com.fsttaf.viq.R;
import com.ixtevex.android.tv.ui.custom.CustomTitleView;

import config.Config;

import dialog.PermissionRequester;
import dialog.UpdateDialog;

/** The launcher screen: the title opens the source dialog; history and service buttons. */
public class HomeActivity extends Activity implements CustomTitleView.Listener, PermissionRequester.Callback {
    public CustomTitleView title;
    /** The video source in use. */
    public Config config;
    /** The source dialog last opened. */
    public PermissionRequester sourceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        title = findViewById(R.id.title);
        title.setOnClickListener(new ActionClickListener(this, 11));
        findViewById(R.id.history).setOnClickListener(new ActionClickListener2(this, 3));
        findViewById(R.id.service).setOnClickListener(new MenuClickListener(this, 4));
    }

    /** Opens the source dialog for the video source. */
    @Override
    public void onTitleClick() {
        // With no source yet the dialog opens with an empty address. The reference is kept so that
        // later permission and file results can find the dialog.
        sourceDialog = new PermissionRequester(this, 0, config == null ? "" : config.getUrl(), this);
        sourceDialog.show();
    }

    /** The system's answer to the source dialog's storage request goes back to the request. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers that arrive when no dialog was opened are dropped. The request code and results
        // are not examined here; the host handles them.
        if (sourceDialog != null) {
            sourceDialog.host.onRequestPermissionsResult();
        }
    }

    /** A file chosen from the source dialog becomes its address. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and results with no open dialog are ignored.
        // getDataString gives the picked content Uri as text.
        if (requestCode == PermissionRequester.REQUEST_FILE && resultCode == RESULT_OK && data != null && sourceDialog != null) {
            sourceDialog.binding.url.setText(data.getDataString());
        }
    }

    @Override
    public void setConfig(Config config) {
        this.config = config;
        // config must be non-null. A null or empty name shows the address instead, so a config
        // named "" is titled with its URL.
        title.setText(config.getName() == null || config.getName().isEmpty() ? config.getUrl() : config.getName());
    }

    /** Shows that a new version is out; a forced update leaves through the dialog's exit. */
    public void showUpdate(String url) {
        // The chain from UpdateCheckCallback through UpdateCheck back to this activity lets the
        // dialog's onReset call finish on this screen.
        new UpdateDialog(this, url, new UpdateCheckCallback(new UpdateCheck(this))).show();
    }
}
