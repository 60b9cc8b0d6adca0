/*
 * Asks the user to confirm revoking privacy consent. The static show builds the dialog, sets each
 * button to dismiss it and then run the caller's action, and shows it.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.talratra.guang.R;

/**
 * 撤回隐私政策同意的确认弹窗：取消 / 确认撤回各执行调用方给的动作。
 */
public class RevokePrivacyPolicyDialog extends Dialog {

    /**
     * The dialog stays cancelable, so Back closes it without running either action.
     */
    public RevokePrivacyPolicyDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.pack_dialog_revoke_privacy_policy);
    }

    public static void show(Activity activity, Runnable onCancel, Runnable onRevoke) {
        // Returns without showing anything for a null or finishing activity, so neither action
        // runs.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RevokePrivacyPolicyDialog dialog = new RevokePrivacyPolicyDialog(activity);
        dialog.findViewById(R.id.pack_dialog_btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancel != null) {
                onCancel.run();
            }
        });
        dialog.findViewById(R.id.pack_dialog_btn_ok).setOnClickListener(v -> {
            dialog.dismiss();
            if (onRevoke != null) {
                onRevoke.run();
            }
        });
        dialog.show();
    }
}
