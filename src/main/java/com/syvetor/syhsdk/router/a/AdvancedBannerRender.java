package com.syvetor.syhsdk.router.a;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.CountdownCallback;

/**
 * 自定义 banner 的倒计时显示：写到 banner 容器里第一个 TextView 上，倒计时结束（< 0）后隐藏
 */
public class AdvancedBannerRender implements CountdownCallback {

    private final ViewGroup container;

    public AdvancedBannerRender(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void updateCountdown(int seconds) {
        TextView textView = findTextView(container);
        if (textView == null) {
            return;
        }
        if (seconds < 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(String.valueOf(seconds));
        }
    }

    private static TextView findTextView(ViewGroup group) {
        if (group == null) {
            return null;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = findTextView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
