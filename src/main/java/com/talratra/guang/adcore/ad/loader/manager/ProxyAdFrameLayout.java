package com.talratra.guang.adcore.ad.loader.manager;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * 代理层：包在广告页面内容外面的 FrameLayout，使广告页面的视图都挂在这一层下。
 */
public class ProxyAdFrameLayout extends FrameLayout {

    public ProxyAdFrameLayout(Activity activity) {
        super(activity);
    }
}
