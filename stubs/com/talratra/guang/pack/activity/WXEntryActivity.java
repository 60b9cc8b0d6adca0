package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the WeChat SDK's entry activity: no WeChat app or sign-in service is present here,
 * so it keeps only the request source that WeChatPayHandler sets and closes at once.
 */
public class WXEntryActivity extends Activity {
    public static int tempFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
