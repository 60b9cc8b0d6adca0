/*
 * FrameLayout holding a JavaScript-enabled BaseWebView with a centered ProgressBar drawn on top.
 * loadPage() shows the spinner when asked and allowed, and the web client hides it when the page
 * finishes. setJsContainer() exposes a host object to page scripts under a namespace. The
 * pull-to-refresh flag is only stored and read back here.
 */
package com.syvetor.web.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import unnamed.InjectJsContainer;

/**
 * 页面用的网页控件：BaseWebView + 加载中视图，宿主通过 setJsContainer 给 JS 提供能力
 */
public class QuanWebView extends FrameLayout {

    private final BaseWebView webView;
    private final ProgressBar loadingView;
    private boolean loadingViewEnabled = true;
    private boolean pullToRefreshEnabled = true;
    private InjectJsContainer jsContainer;

    public QuanWebView(Context context) {
        this(context, null);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new BaseWebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The anonymous client reads loadingView only when a page finishes, and that can happen
        // only after the constructor has assigned the field, even though the field is set below.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadingView.setVisibility(View.GONE);
            }
        });
        // The web view is added first and the spinner second, so the FrameLayout draws the spinner
        // above the page.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = android.view.Gravity.CENTER;
        addView(loadingView, params);
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadPage(String url, boolean showLoading) {
        // The spinner shows only when the caller asks for it and it has not been disabled;
        // onPageFinished hides it again.
        if (showLoading && loadingViewEnabled) {
            loadingView.setVisibility(View.VISIBLE);
        }
        webView.loadUrl(url);
    }

    public void enablePullToRefresh(boolean enable) {
        pullToRefreshEnabled = enable;
    }

    public boolean isPullToRefreshEnabled() {
        return pullToRefreshEnabled;
    }

    public void setJsContainer(@Nullable String namespace, InjectJsContainer container) {
        // Keeps a reference to the container and registers it with the bridge under the namespace,
        // which may be null.
        jsContainer = container;
        webView.addJavascriptObject(container, namespace);
    }

    public void setLoadingViewEnabled(boolean enabled) {
        loadingViewEnabled = enabled;
        // Disabling also hides a spinner that is already showing; enabling does not show one.
        if (!enabled) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void setBackgroundTransparent(boolean transparent) {
        // Sets both the frame and the web view, so no white shows through either layer when
        // transparent.
        int color = transparent ? Color.TRANSPARENT : Color.WHITE;
        setBackgroundColor(color);
        webView.setBackgroundColor(color);
    }
}
