/*
 * Frame that holds ad containers and places each one by window coordinates. addAdContainer moves a
 * container here from any previous parent. updateAdContainer turns a window point into a
 * translation relative to this view, optionally animated, then sets visibility.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 盖在网页上的信息流广告容器：每条广告一个子容器，按网页给的坐标摆放
 */
public class FeedAdContainerView extends FrameLayout {

    private static final long MOVE_DURATION = 200;

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAdContainer(int width, ViewGroup adContainer) {
        // Detaching first keeps addView from failing on a view that already has a parent.
        if (adContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) adContainer.getParent()).removeView(adContainer);
        }
        // Width 0 or less means full width; height always wraps content.
        addView(adContainer, new LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdContainerVisible(ViewGroup adContainer, boolean visible) {
        if (adContainer != null) {
            // Hidden containers become INVISIBLE, not GONE, so they keep their measured size.
            adContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void updateAdContainer(ViewGroup adContainer, int x, int y, boolean visible, boolean useAnim) {
        int[] location = new int[2];
        getLocationInWindow(location);
        // With this view at (0,100) in the window and a target of (20,300), the translation is
        // (20,200).
        float tx = x - location[0];
        float ty = y - location[1];
        if (useAnim) {
            // Animated moves take 200 ms; visibility is applied right away, not when the animation
            // ends.
            adContainer.animate().translationX(tx).translationY(ty).setDuration(MOVE_DURATION).start();
        } else {
            adContainer.setTranslationX(tx);
            adContainer.setTranslationY(ty);
        }
        setAdContainerVisible(adContainer, visible);
    }
}
