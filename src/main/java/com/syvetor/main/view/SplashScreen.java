/*
 * A FrameLayout that counts attached instances in one static counter shared by all of them, so
 * isShowing is true while any instance is attached.
 */
package com.syvetor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 开屏视图；isShowing() 表示当前是否有开屏在显示
 */
public class SplashScreen extends FrameLayout {

    /**
     * Goes up on attach and down on detach; both callbacks run on the UI thread.
     */
    private static int showingCount;

    public SplashScreen(Context context) {
        super(context);
    }

    public SplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isShowing() {
        return showingCount > 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showingCount++;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        showingCount--;
    }
}
