/*
 * Settings screen with two rows and two hints. onCreate fills binding with the four views, then
 * sends the top row's focus changes to a NavFocusListener and the sub row's to a
 * DropdownFocusListener. Both listeners hold this activity and use kind 1.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.fsttaf.viq.R;

import app.ui.listeners.DropdownFocusListener;
import app.ui.listeners.NavFocusListener;

/** Settings rows whose hints show while the row is focused. */
public class SettingNavActivity extends Activity {
    public static final class Binding {
        public TextView navRow;
        public TextView hint;
        public TextView subNavRow;
        public TextView subHint;
    }

    /**
     * Created together with the activity but filled only in onCreate, so its fields are null
     * before then.
     */
    public final Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_nav);
        binding.navRow = findViewById(R.id.navRow);
        binding.hint = findViewById(R.id.hint);
        binding.subNavRow = findViewById(R.id.subNavRow);
        binding.subHint = findViewById(R.id.subHint);
        // Attached only after all four views are found, so a focus handler that reads the hint
        // fields never sees null.
        binding.navRow.setOnFocusChangeListener(new NavFocusListener(this, 1));
        binding.subNavRow.setOnFocusChangeListener(new DropdownFocusListener(this, 1));
    }
}
