/*
 * Wraps a full-width, content-height inner frame into which ad media is placed. getMediaView
 * returns the first child placed there, or the inner frame itself while it is empty, so it never
 * returns null.
 */
package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 广告素材容器：图片或视频放入其中的素材容器。
 */
public class MediaViewLayout extends FrameLayout {
    private final FrameLayout mediaContainer;

    public MediaViewLayout(Context context) {
        this(context, null);
    }

    public MediaViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mediaContainer = new FrameLayout(context);
        // Built in the constructor, so the container exists before any caller asks for it.
        addView(mediaContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ViewGroup getMediaContainer() {
        return mediaContainer;
    }

    public View getMediaView() {
        return mediaContainer.getChildCount() > 0 ? mediaContainer.getChildAt(0) : mediaContainer;
    }
}
