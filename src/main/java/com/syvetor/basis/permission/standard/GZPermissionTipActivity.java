/*
 * Page that shows a permission purpose tip. showTip starts it from the application context with
 * the text as an extra. It returns a Runnable that finishes the newest instance, found through a
 * static weak reference set in onCreate.
 */
package com.syvetor.basis.permission.standard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.syvetor.basis.base.activity.BaseActivity;

import java.lang.ref.WeakReference;

import com.blankj.utilcode.util.Utils;

/**
 * 申请系统权限时在顶部显示用途说明的透明页；showTip 返回的任务关掉它
 */
public class GZPermissionTipActivity extends BaseActivity {

    private static final String EXTRA_TIP = "tip";

    /**
     * Latest created instance, held weakly so a finished page can still be collected; null before
     * the first onCreate.
     */
    private static WeakReference<GZPermissionTipActivity> current;

    public static Runnable showTip(String tip) {
        Context context = Utils.getApp();
        Intent intent = new Intent(context, GZPermissionTipActivity.class);
        intent.putExtra(EXTRA_TIP, tip);
        // Needed because the start comes from the application context rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // If the page has not reached onCreate yet or was collected, running the task does
        // nothing.
        return () -> {
            GZPermissionTipActivity activity = current != null ? current.get() : null;
            if (activity != null) {
                activity.finish();
            }
        };
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout so a close task run during creation can already find this page.
        current = new WeakReference<>(this);
        setContentView(R.layout.basis_permission_tip);
        TextView tipTv = findViewById(R.id.basis_permission_tip_text);
        tipTv.setText(getIntent().getStringExtra(EXTRA_TIP));
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations so the tip disappears without an exit transition.
        overridePendingTransition(0, 0);
    }
}
