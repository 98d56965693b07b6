/*
 * Notice card screen whose close and confirm buttons go to listener objects that hold this
 * activity. confirm stores the notice id under "notice_read" through SharedPrefsUtil and then
 * finishes.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.storage.SharedPrefsUtil;

import com.fsttaf.viq.R;

/** A notice card: close, or confirm (marks the notice read, then closes). */
public class NoticeCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_card);
        findViewById(R.id.close).setOnClickListener(new ActionClickListener(this, 8));
        findViewById(R.id.confirm).setOnClickListener(new ActionClickListener2(this, 7));
    }

    /** Marks the notice (intent extra "id") read and closes. */
    public void confirm() {
        String id = getIntent().getStringExtra("id");
        // A missing id is stored as "", so the key is always written. A single key holds one
        // value, so confirming a later notice replaces the earlier id.
        SharedPrefsUtil.putValue("notice_read", id == null ? "" : id);
        finish();
    }
}
