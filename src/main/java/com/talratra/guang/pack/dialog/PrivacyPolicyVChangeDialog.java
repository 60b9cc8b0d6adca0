/*
 * Shows the given version text in a dialog whose button dismisses it; the static show is the way
 * to open it.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * 隐私政策版本变更提示：显示新版本号，知晓后关闭。
 */
public class PrivacyPolicyVChangeDialog extends Dialog {

    public PrivacyPolicyVChangeDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.pack_dialog_privacy_policy_vchange);
        // The dialog stays cancelable, so Back also closes it.
        findViewById(R.id.pack_dialog_btn_ok).setOnClickListener(v -> dismiss());
    }

    public static void show(Activity activity, String version) {
        // A finishing activity is skipped, because its window may go away before the dialog can
        // show.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PrivacyPolicyVChangeDialog dialog = new PrivacyPolicyVChangeDialog(activity);
        ((TextView) dialog.findViewById(R.id.pack_dialog_content)).setText(version);
        dialog.show();
    }
}
