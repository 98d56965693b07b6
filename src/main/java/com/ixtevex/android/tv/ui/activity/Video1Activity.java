package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;

public class Video1Activity extends Activity {
    public app.video.PlaybackController controller = new app.video.PlaybackController();
}
