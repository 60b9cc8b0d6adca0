/*
 * Puts a SplashScreen in as the whole content, sets RESULT_OK and finishes, all in onCreate, so
 * the caller gets OK back at once.
 */
package com.syvetor.main;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.main.view.SplashScreen;

/**
 * 热启动时的广告页：全屏 SplashScreen 容器，广告结束后带 RESULT_OK 返回
 */
public class AdPageActivity2 extends BaseFullScreenActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new SplashScreen(this));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations closes the screen with no transition.
        overridePendingTransition(0, 0);
    }
}
