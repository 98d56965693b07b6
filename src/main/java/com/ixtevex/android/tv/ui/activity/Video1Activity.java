package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;

public class Video1Activity extends Activity {
}
