/*
 * WebView with the DWebView JS bridge, plus a one-argument way to run a script without a result
 * callback.
 */
package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/**
 * 带 JS 桥的 WebView
 */
public class BaseWebView extends DWebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 执行一段 JS，不关心返回值 */
    public void evaluateJavascript(String script) {
        // Passes a null callback, so the script's result is dropped.
        evaluateJavascript(script, null);
    }
}
