/*
 * Base frame for a loading bar. It gives a log tag from the runtime class name and a default
 * five-second duration that subclasses can override. stopLoading hides it with GONE, which frees
 * its layout space.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 启动加载进度条的基类：子类在 getLoadingDuration() 内把进度走满，stopLoading() 时收起
 */
public class BaseGameLoadingProgressBar extends FrameLayout {

    private static final long DEFAULT_LOADING_DURATION = 5000;

    public BaseGameLoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getLogTag() {
        // Uses the runtime class, so each subclass logs under its own simple name.
        return getClass().getSimpleName();
    }

    public long getLoadingDuration() {
        return DEFAULT_LOADING_DURATION;
    }

    public void stopLoading() {
        setVisibility(View.GONE);
    }
}
