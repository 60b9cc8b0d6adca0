/*
 * Shows a one-message dialog over an activity. Tapping the message always closes it, and when
 * duration is zero or more a delayed task closes it after that many milliseconds.
 */
package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.syvetor.basis.R;

/**
 * 广告关闭后给用户的提示弹窗：显示 message，duration 毫秒后自动关闭（< 0 时点击关闭）
 */
public class Dialog2 {

    public static class Config {
        public String message;
        public long duration;
    }

    private final Activity activity;

    public Dialog2(Activity activity) {
        this.activity = activity;
    }

    public void show(Config config) {
        // A null config or a finishing activity means no dialog is shown.
        if (config == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.Basis_Dialog_Animation);
        dialog.setContentView(R.layout.basis_web_tip_dialog);
        TextView messageTv = dialog.findViewById(R.id.basis_web_tip_message);
        messageTv.setText(config.message);
        messageTv.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // A negative duration leaves the dialog until it is tapped, while 0 closes it on the next
        // pass of the message loop. The delayed task checks that the dialog is still showing and
        // the activity still alive before dismissing.
        if (config.duration >= 0) {
            messageTv.postDelayed(() -> {
                if (dialog.isShowing() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }, config.duration);
        }
    }
}
