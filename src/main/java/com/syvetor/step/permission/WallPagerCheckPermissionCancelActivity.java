/*
 * Started for a result, it sets RESULT_OK if a live wallpaper is active and RESULT_CANCELED
 * otherwise, then finishes at once. The caller's onActivityResult receives that code under the
 * caller's own request code.
 */
package com.syvetor.step.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;

import unnamed.WallpaperLoader;

/**
 * 动态壁纸已在使用（或系统预览页打不开）时代替预览页：立即把结果交回调用页
 */
public class WallPagerCheckPermissionCancelActivity extends BaseFullScreenActivity {

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WallPagerCheckPermissionCancelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(WallpaperLoader.getInstance().isLiveWallpaperActive(this) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make the open and close show no transition.
        overridePendingTransition(0, 0);
    }
}
