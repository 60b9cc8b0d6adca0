/*
 * Declares what a WebView helper offers: script injection, request interception, local responses,
 * loading with headers, an offline switch, a cache directory, asset streams, error reporting and
 * release. The interface itself fixes no call order.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public interface WebResourceHandler {
    void prepare();

    void injectScript(WebView webView, String str, Map<String, String> map);

    WebResourceResponse interceptRequest(WebResourceRequest webResourceRequest);

    WebResourceResponse loadLocalResponse(String str);

    void onPageLoaded(WebView webView, String str);

    void loadUrlWithHeaders(String str, Map<String, String> map, String str2);

    void setOffline(boolean z);

    File getCacheDir();

    InputStream openAssetStream(String str);

    void reportError(String str, String str2);

    void release();
}
