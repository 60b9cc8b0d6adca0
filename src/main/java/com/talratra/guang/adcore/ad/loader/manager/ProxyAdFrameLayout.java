/*
 * Reports the raw screen position of each first-finger touch-down to the ProxyAdLifecycleCallbacks
 * singleton, then dispatches normally, so views beneath still receive every event.
 */
package com.talratra.guang.adcore.ad.loader.manager;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.ProxyAdLifecycleCallbacks;

/**
 * 代理层：包在广告页面内容外面的 FrameLayout，使广告页面的视图都挂在这一层下；
 * 页面上每次按下的位置交给 ProxyAdLifecycleCallbacks（见 isSameTouch）。
 */
public class ProxyAdFrameLayout extends FrameLayout {

    public ProxyAdFrameLayout(Activity activity) {
        super(activity);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Arguments go in (y, x) order and are raw screen coordinates, not view-local ones.
            ProxyAdLifecycleCallbacks.getInstance().onTouchPosition(ev.getRawY(), ev.getRawX());
        }
        return super.dispatchTouchEvent(ev);
    }
}
