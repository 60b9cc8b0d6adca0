/*
 * Shows a fixed-layout dialog whose text is set per call, with an OK button that only dismisses
 * it.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * 接入规范检查结果弹窗：列出未通过的检查项。
 */
public class CheckStandardDialog extends Dialog {

    public CheckStandardDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.pack_dialog_check_standard);
        findViewById(R.id.pack_dialog_btn_ok).setOnClickListener(v -> dismiss());
    }

    public void show(String content) {
        ((TextView) findViewById(R.id.pack_dialog_content)).setText(content);
        show();
    }
}
