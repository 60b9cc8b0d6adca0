/*
 * Shows an explanation screen, opens the live wallpaper picker through WallpaperLoader on confirm,
 * and reports the outcome to the callback that checkPermission stores statically. Confirm first
 * calls onDialogClick and onGoSettings; cancel and back report a rejection. The picker's result
 * counts as allowed on RESULT_OK or when a live wallpaper is active. Every outcome goes through
 * onResult, which runs the callback at most once.
 */
package com.syvetor.step.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.step.R;

import unnamed.WallpaperLoader;

/**
 * 设置动态壁纸的引导页：说明弹窗 → 系统壁纸预览页 → 按结果回调
 */
public class WallPagerCheckPermissionActivity extends BaseFullScreenActivity {

    /**
     * Masking with 0xFFFF keeps the code between 0 and 65535 and never negative, so the result is
     * delivered back; a hash of 0x12345678 gives 0x5678.
     */
    private static final int REQUEST_CODE_WALLPAPER = WallPagerCheckPermissionActivity.class.hashCode() & 0xFFFF;

    public interface Callback {
        void onAllow();

        void onReject();

        void onDialogShow();

        void onDialogClick();

        void onGoSettings();
    }

    /**
     * Shared between the static entry and the instance; null once a result has been reported.
     */
    private static Callback sCallback;

    public static void checkPermission(Callback callback) {
        sCallback = callback;
        Context context = Utils.getApp();
        Intent intent = new Intent(context, WallPagerCheckPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.step_wallpaper_permission_activity);
        findViewById(R.id.wallpaper_permission_confirm).setOnClickListener(v -> {
            if (sCallback != null) {
                sCallback.onDialogClick();
                sCallback.onGoSettings();
            }
            WallpaperLoader.getInstance().openLiveWallpaper(this, REQUEST_CODE_WALLPAPER, null);
        });
        // Cancel reports a rejection and closes without opening the picker.
        findViewById(R.id.wallpaper_permission_cancel).setOnClickListener(v -> onResult(false));
        if (sCallback != null) {
            sCallback.onDialogShow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WALLPAPER) {
            // Also checking for an active wallpaper counts one that is set as allowed, even when
            // the picker returns some other code.
            onResult(resultCode == Activity.RESULT_OK || WallpaperLoader.getInstance().isLiveWallpaperActive(this));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back closes the screen only through onResult, with a rejection.
        onResult(false);
    }

    private void onResult(boolean allowed) {
        Callback callback = sCallback;
        // Taking and clearing the callback first means a second call finds null, so the callback
        // runs once.
        sCallback = null;
        finish();
        if (callback != null) {
            if (allowed) {
                callback.onAllow();
            } else {
                callback.onReject();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
