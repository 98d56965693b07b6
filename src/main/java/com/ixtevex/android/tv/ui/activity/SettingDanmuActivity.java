/*
 * Danmaku settings screen. onCreate shows the current Settings.isDanmuLoad value as on or off text
 * and hands clicks on the load row to a listener that holds this activity.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.listeners.ActionClickListener2;
import app.settings.Settings;

import com.fsttaf.viq.R;

/** Danmaku settings: the "load danmaku" row switches loading on and off. */
public class SettingDanmuActivity extends Activity {

    public static final class Binding {
        public final TextView loadText;

        Binding(Activity activity) {
            loadText = activity.findViewById(R.id.load_text);
        }
    }

    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_danmu);
        binding = new Binding(this);
        // The setting is read only once, here. After a toggle, binding.loadText changes only if
        // the click handler updates it, because this screen never reads the setting again.
        binding.loadText.setText(Settings.isDanmuLoad() ? R.string.setting_on : R.string.setting_off);
        findViewById(R.id.load).setOnClickListener(new ActionClickListener2(this, 9));
    }
}
