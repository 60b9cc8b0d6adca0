/*
 * checkPermission stores the caller's callback in a static field and starts this screen from the
 * application context. When the base class reports the outcome, the screen clears the field,
 * finishes, and calls onAllow or onReject.
 */
package com.syvetor.step.permission;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/**
 * 首次启动时申请必要权限（存储、电话状态），结果回调给 checkPermission 的调用方
 */
public class MustCheckPermissionActivity extends com.syvetor.basis.permission.MustCheckPermissionActivity {

    public interface Callback {
        void onAllow();

        void onReject();
    }

    /**
     * Holds one pending callback; a second checkPermission before the first outcome replaces it.
     */
    private static Callback sCallback;

    public static void checkPermission(Callback callback) {
        sCallback = callback;
        Context context = Utils.getApp();
        Intent intent = new Intent(context, MustCheckPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onPermissionChecked(boolean granted) {
        Callback callback = sCallback;
        // Clearing the field before finishing and calling out means any later report finds null
        // and calls nothing.
        sCallback = null;
        finish();
        if (callback != null) {
            if (granted) {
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
