/*
 * A titled page base with the title bar hidden and a transparent root background, so the window
 * beneath shows around the content.
 */
package com.syvetor.basis.base.activity;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;

import unnamed.TitleBarOptions;

/**
 * 透明背景的页面（主题 Basis.Theme.Transparent），默认无标题栏
 */
public abstract class BaseTransparentActivity extends BaseTitleBarActivity {

    @Nullable
    @Override
    public TitleBarOptions titleBarOptions() {
        return null;
    }

    @Override
    public int activityBackgroundColor() {
        return R.color.transparent;
    }
}
