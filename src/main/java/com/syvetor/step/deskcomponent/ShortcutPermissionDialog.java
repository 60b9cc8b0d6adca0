/*
 * A confirm/cancel dialog over the shortcut permission layout: confirm forwards to an optional
 * listener and leaves the dialog open, while cancel dismisses it. Both buttons report the click to
 * the analytics helper after their own action.
 */
package com.syvetor.step.deskcomponent;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ShortcutPermissionDialog extends AnimationDialog {

    private OnBtnClickListener onBtnClickListener;

    public ShortcutPermissionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.recharge_shortcut_permission_dialog;
    }

    @Override
    public void init() {
        // The listener field is read at click time, so it may be set before or after init; with
        // none set, a confirm tap only records the click.
        findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.cancel_tv).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnBtnClickListener{
        void onConfirm();
    }
}
