/*
 * Opens the review wallpaper preview through WallpaperLoader as soon as it is created and waits
 * for the result. The callback that checkPermission stores then gets onGranted on RESULT_OK or
 * when a live wallpaper is active, and onDenied otherwise. The callback is taken and cleared
 * before finishing, so it runs at most once for each result.
 */
package com.syvetor.step.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;

import unnamed.WallpaperLoader;

/**
 * 审核版静态背景动态壁纸：直接打开系统壁纸预览页，按结果回调
 */
public class WallPagerReviewCheckPermissionActivity extends BaseFullScreenActivity {

    /**
     * Masking with 0xFFFF keeps the code between 0 and 65535 and never negative, so
     * startActivityForResult hands the result back.
     */
    private static final int REQUEST_CODE_REVIEW_WALLPAPER = WallPagerReviewCheckPermissionActivity.class.hashCode() & 0xFFFF;

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private static PermissionCallback sCallback;

    public static void checkPermission(PermissionCallback callback) {
        sCallback = callback;
        Context context = Utils.getApp();
        Intent intent = new Intent(context, WallPagerReviewCheckPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WallpaperLoader.getInstance().openReviewWallpaper(this, REQUEST_CODE_REVIEW_WALLPAPER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes leave the activity open and the callback in place.
        if (requestCode == REQUEST_CODE_REVIEW_WALLPAPER) {
            PermissionCallback callback = sCallback;
            sCallback = null;
            finish();
            if (callback != null) {
                if (resultCode == Activity.RESULT_OK || WallpaperLoader.getInstance().isLiveWallpaperActive(this)) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
