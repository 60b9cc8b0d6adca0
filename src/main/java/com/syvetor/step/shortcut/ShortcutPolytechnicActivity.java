/*
 * Tells a cold start from a warm one by the activity stack and records the answer in two public
 * static flags. It then relaunches the app's launcher entry with this intent's extras and
 * finishes.
 */
package com.syvetor.step.shortcut;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;

import java.util.List;

/**
 * 桌面快捷方式的入口：冷启动时拉起应用（走开屏），热启动时回到应用、不再展示开屏
 */
public class ShortcutPolytechnicActivity extends BaseFullScreenActivity {

    public static boolean isNoNeedSplashScreenA2 = false;
    public static boolean isNeedLaunchAdPage = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<?> activityList = ActivityUtils.getActivityList();
        // One activity or none, this one included, counts as cold; for example a list of 1 is cold
        // and 3 is warm.
        boolean isColdStartUp = activityList == null || activityList.size() <= 1;
        isNeedLaunchAdPage = isColdStartUp;
        isNoNeedSplashScreenA2 = !isColdStartUp;
        // A null launch intent skips the start, but the screen still finishes.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent != null) {
            if (getIntent() != null && getIntent().getExtras() != null) {
                launchIntent.putExtras(getIntent().getExtras());
            }
            startActivity(launchIntent);
        }
        finish();
    }
}
