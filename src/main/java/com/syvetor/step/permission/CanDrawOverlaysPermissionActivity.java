/*
 * Requests the draw-over-other-apps permission from a short-lived activity and reports the result
 * to a static callback. checkPermission stores the callback and starts this activity in a new
 * task. onCreate marks the overlay as required and launches an intent for result. onActivityResult
 * finishes the activity, reads Settings.canDrawOverlays, calls onAllow or onReject once and clears
 * the callback.
 */
package com.syvetor.step.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;

import unnamed.AppUtils2;
import unnamed.OverlayHelper;
import unnamed.StringDecoder;

public class CanDrawOverlaysPermissionActivity extends BaseFullScreenActivity {

    /**
     * The class object's hash, which is fixed for the process; onActivityResult ignores any other
     * request code.
     */
    private static final int CAN_DRAW_OVERLAYS_REQUEST_CODE = CanDrawOverlaysPermissionActivity.class.hashCode();

    public interface Callback {
        void onAllow();

        void onReject();
    }

    /**
     * Only one pending caller is kept, so a second checkPermission before the result arrives
     * overwrites the first, which then never hears back.
     */
    private static Callback permissionCallback;

    public static void checkPermission(Callback callback) {
        permissionCallback = callback;
        Context context = AppUtils2.getApplication();
        Intent intent = new Intent(context, CanDrawOverlaysPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the closing animation, so the activity leaves without a visible
        // transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAN_DRAW_OVERLAYS_REQUEST_CODE) {
            // The activity finishes before the callback runs, and the answer comes from a live
            // Settings.canDrawOverlays check rather than from resultCode.
            finish();
            if (Settings.canDrawOverlays(AppUtils2.getApplication())) {
                permissionCallback.onAllow();
            } else {
                permissionCallback.onReject();
            }
            permissionCallback = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OverlayHelper.setRequired(true);
        // The data URI appends this app's package name to a fixed prefix, so the intent is aimed
        // at this application.
        startActivityForResult(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils2.getApplication().getPackageName())),
                CAN_DRAW_OVERLAYS_REQUEST_CODE);
    }
}
