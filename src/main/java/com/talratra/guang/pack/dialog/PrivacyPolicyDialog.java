/*
 * Shows the privacy dialog. Either button dismisses it first and then runs the caller's agree or
 * disagree action.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.talratra.guang.R;

/**
 * 隐私政策弹窗：同意 / 不同意各执行调用方给的动作；不可点外部关闭。
 */
public class PrivacyPolicyDialog extends Dialog {

    public PrivacyPolicyDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.pack_dialog_privacy_policy);
        // Back and outside taps cannot close the dialog, so only the two buttons end it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The listeners are set on each call, so showing the dialog again replaces the previous
     * actions. A null action only dismisses.
     */
    public void show(Runnable onAgree, Runnable onDisagree) {
        findViewById(R.id.pack_dialog_btn_ok).setOnClickListener(v -> {
            dismiss();
            if (onAgree != null) {
                onAgree.run();
            }
        });
        findViewById(R.id.pack_dialog_btn_cancel).setOnClickListener(v -> {
            dismiss();
            if (onDisagree != null) {
                onDisagree.run();
            }
        });
        show();
    }
}
