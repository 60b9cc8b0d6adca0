/*
 * Asks for the body-sensor permission from a full-screen activity and reports the outcome to a
 * single static callback. requestBodySensorsPermission answers at once when the permission is
 * already held or was refused within the last 24 hours. Otherwise it stores the callback in
 * sPermissionCallback and launches this activity in a new task. onCreate repeats those checks and,
 * if still needed, shows a statement layout and runs the system request; each result path calls
 * the callback, clears it and finishes. Refusals are timestamped in an MMKV store, so later
 * requests are answered with a denial for a day.
 */
package com.syvetor.step.permission;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.step.R;
import com.tencent.mmkv.MMKV;

import java.util.List;

import unnamed.AdThreadUtils;
import unnamed.AppUtils2;
import unnamed.KvStoreProvider;
import unnamed.StringDecoder;

/**
 * 计步传感器权限
 */
public class BodySensorsCheckPermissionActivity extends BaseFullScreenActivity {

    /**
     * The MMKV instance id; together with the two keys below it locates the saved refusal time and
     * the permanent-refusal flag.
     */
    private static final String MMKV_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String PERMISSION_DENIED_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PERMISSION_DENIED_FOREVER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String[] BODY_SENSORS_PERMISSION = {};
    private static final String[] BODY_SENSORS_PERMISSION_29 = {};

    /**
     * Chosen by SDK level on the first request, with Q (API 29) and above using the _29 array,
     * then reused. onCreate relies on requestBodySensorsPermission having set it first.
     */
    private static String[] permission;
    /**
     * The pending caller; a non-null value means a request is in flight. Because it is static, it
     * outlives the activity and is cleared after each reply and in finish().
     */
    public static BodySensorsPermissionCallback sPermissionCallback;

    public interface BodySensorsPermissionCallback {
        void onGranted2();

        void onDenied2();
    }

    private void handleLocation() {
        setContentView(R.layout.step_body_sensors_permission_location_permission_statement);
        TextView permissionPersonalInfo = findViewById(R.id.permission_location);
        SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bolds the first five characters of the statement; the text must be at least five
        // characters long, or setSpan throws.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        permissionPersonalInfo.setText(spannableString);
        // The request is posted to the main thread, and PermissionUtils delivers its result to the
        // FullCallback below.
        AdThreadUtils.runOnMain(() -> {
            PermissionUtils.permission(permission)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted) {
                            sPermissionCallback.onGranted2();
                            sPermissionCallback = null;
                            finish();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            // An empty deniedForever list means an ordinary refusal. Both branches
                            // save the refusal time and call onDenied2; only the stored forever
                            // flag differs.
                            if (deniedForever.isEmpty()) {
                                saveLocationDenied(false);
                                sPermissionCallback.onDenied2();
                                sPermissionCallback = null;
                                finish();
                            } else {
                                saveLocationDenied(true);
                                sPermissionCallback.onDenied2();
                                sPermissionCallback = null;
                                finish();
                            }
                        }
                    }).request();
        });
    }

    public static boolean locationHasDenied() {
        long timeMillis = KvStoreProvider.getInstance().getMmkv(MMKV_ID).decodeLong(PERMISSION_DENIED_TIME, 0);
        // True while less than 86,400,000 ms (24 h) have passed since the saved refusal. With
        // nothing saved, the default 0 makes the difference the full epoch time, so the result is
        // false.
        return System.currentTimeMillis() - timeMillis < 24 * 60 * 60 * 1000;
    }

    public static void requestBodySensorsPermission(BodySensorsPermissionCallback permissionCallback) {
        // While a request is pending, a new callback only replaces the stored one: the earlier
        // caller is never answered, and no second activity starts.
        if (sPermissionCallback != null) {
            sPermissionCallback = permissionCallback;
            return;
        }
        if (permission == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permission = BODY_SENSORS_PERMISSION_29;
            } else {
                permission = BODY_SENSORS_PERMISSION;
            }
        }
        if (PermissionUtils.isGranted(permission)) {
            permissionCallback.onGranted2();
        } else {
            // A refusal saved within the last day short-circuits to onDenied2 without showing any
            // UI.
            if (locationHasDenied()) {
                permissionCallback.onDenied2();
            } else {
                sPermissionCallback = permissionCallback;
                // Started from the application context, which has no task of its own, hence
                // FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(AppUtils2.getApplication(), BodySensorsCheckPermissionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppUtils2.getApplication().startActivity(intent);
            }
        }
    }

    /**
     * Saving the current time restarts the 24-hour window checked by locationHasDenied.
     */
    public static void saveLocationDenied(boolean denied) {
        MMKV kv = KvStoreProvider.getInstance().getMmkv(MMKV_ID);
        kv.encode(PERMISSION_DENIED_TIME, System.currentTimeMillis());
        kv.encode(PERMISSION_DENIED_FOREVER, denied);
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing here also covers exits that skip the callback paths, so a later request is not
        // mistaken for one still pending.
        sPermissionCallback = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-checks the state when the activity starts; the early exits answer the stored callback
        // the same way the static method does.
        if (PermissionUtils.isGranted(permission)) {
            sPermissionCallback.onGranted2();
            sPermissionCallback = null;
            finish();
        } else {
            if (locationHasDenied()) {
                sPermissionCallback.onDenied2();
                sPermissionCallback = null;
                finish();
            } else {
                handleLocation();
            }
        }
    }
}
