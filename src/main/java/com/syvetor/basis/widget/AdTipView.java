/*
 * Text view used as a temporary tip bar. The constructor styles it from resources, and bind sets
 * text and click handler. show attaches it at the bottom centre of the activity's decor view and
 * removes it after a fixed delay.
 */
package com.syvetor.basis.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvetor.basis.R;

/**
 * 广告展示后在页面底部浮出的提示条，几秒后自动消失
 */
public class AdTipView extends TextView {

    /**
     * Milliseconds the tip stays attached before the delayed removal, i.e. three seconds.
     */
    private static final long SHOW_DURATION = 3000;

    /**
     * Window owner for the tip, also checked for finishing before the tip is shown.
     */
    private final Activity activity;

    public AdTipView(Activity activity) {
        super(activity);
        this.activity = activity;
        setBackgroundResource(R.drawable.basis_ad_tip_bg);
        setTextColor(getResources().getColor(R.color.basis_ad_tip_text));
        setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.basis_ad_tip_padding);
        setPadding(padding, padding, padding, padding);
    }

    public void bind(Context context, String text, View.OnClickListener listener) {
        setText(text);
        setOnClickListener(listener);
    }

    public void show(Context context) {
        // A finishing activity gets no tip, so nothing is attached to a window that is going away.
        if (activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.basis_ad_tip_margin);
        // show must not be called again while the tip is still attached, since addView rejects a
        // child that already has a parent.
        decor.addView(this, params);
        postDelayed(() -> {
            // The parent check skips removal if the tip was already detached in the meantime.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }, SHOW_DURATION);
    }
}
