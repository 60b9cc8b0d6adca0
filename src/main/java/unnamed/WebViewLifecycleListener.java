package unnamed;

import wendu.dsbridge.DWebView;

/**
 * Callbacks for a DWebView's lifetime: one at creation, together with its injected JS container,
 * and one at destruction.
 */
public interface WebViewLifecycleListener {

    void onCreate(DWebView webView, InjectJsContainer jsContainer);

    void onDestroy(DWebView webView);
}
