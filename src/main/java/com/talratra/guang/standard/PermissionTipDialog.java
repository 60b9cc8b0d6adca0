/*
 * Shows a title and message with confirm and cancel buttons. Each button dismisses the dialog and
 * then runs the matching caller action, if one was given.
 */
package com.talratra.guang.standard;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * 权限提示弹窗：标题、说明，确认或取消后执行调用方给的动作。
 */
public class PermissionTipDialog extends Dialog {

    public PermissionTipDialog(Context context) {
        super(context);
        setContentView(R.layout.pack_dialog_permission_tip);
    }

    public void show(String title, String content, Runnable onConfirm, Runnable onCancel) {
        ((TextView) findViewById(R.id.pack_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.pack_dialog_content)).setText(content);
        // Listeners are replaced on every call, so only the latest actions run; closing with the
        // back key or an outside touch runs neither action.
        findViewById(R.id.pack_dialog_btn_ok).setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        findViewById(R.id.pack_dialog_btn_cancel).setOnClickListener(v -> {
            dismiss();
            if (onCancel != null) {
                onCancel.run();
            }
        });
        show();
    }
}
