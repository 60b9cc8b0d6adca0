/*
 * Shows a single tip screen whose only button closes it; the static logoutOperating starts it from
 * a given activity.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talratra.guang.R;

/**
 * 注销（撤回隐私同意）后的提示页。
 */
public class LogoutTipActivity extends Activity {

    /**
     * A null activity is ignored, and nothing starts.
     */
    public static void logoutOperating(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, LogoutTipActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pack_activity_logout_tip);
        // Finishing the activity is the button's only effect; no result is returned to the caller.
        findViewById(R.id.pack_dialog_btn_ok).setOnClickListener(v -> finish());
    }
}
