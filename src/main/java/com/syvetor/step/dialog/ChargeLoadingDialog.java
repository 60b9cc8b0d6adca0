/*
 * Shows a non-cancelable loading dialog whose progress view plays charge_loading_dialog_anim.
 * onCreate builds the view and sizes the window once. show restarts the animation each time, and
 * onStart and onStop switch the view's visibility as the dialog starts and stops.
 */
package com.syvetor.step.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.syvetor.step.R;

import unnamed.DisplayUtils2;

public class ChargeLoadingDialog extends AlertDialog {

    private View progressView;

    public ChargeLoadingDialog(Context context) {
        super(context, R.style.business_loading_dialog);
    }

    private void init() {
        setContentView(R.layout.charge_loading_dialog_layout);
        progressView = findViewById(R.id.animationView);
        progressView.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.charge_loading_dialog_anim));
        progressView.getAnimation().start();
        // 向上移动 距离title 栏
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        // The window is as wide as the screen, its height is reduced by dpToPx(70), and it is
        // moved down by the same amount. For example, if dpToPx(70) returns 210 on a 2000 px tall
        // screen, the window is 1790 px tall.
        lp.height = dm.heightPixels - DisplayUtils2.dpToPx(70.0F);
        lp.y = DisplayUtils2.dpToPx(70.0F);
        w.setAttributes(lp);

        // The back key cannot cancel this dialog, so it closes only when dismiss is called.
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        // progressView is assigned in init during onCreate, so these checks cover any call that
        // happens before the view exists.
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (progressView != null) {
            progressView.setVisibility(View.INVISIBLE);
        }
        super.onStop();
    }

    @Override
    public void show() {
        super.show();

        // On the first call, super.show() runs onCreate, so progressView is set by this point.
        // Reloading the animation makes each showing start it again.
        if (progressView != null) {
            progressView.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.charge_loading_dialog_anim));
            progressView.getAnimation().start();
        }
    }
}
