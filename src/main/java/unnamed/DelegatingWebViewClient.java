/*
 * Routes Android WebView client callbacks to a pluggable WebResourceHandler held by one shared
 * instance. getInstance2 lazily creates that instance, attachClient installs the handler taken
 * from the options, and every override except release forwards its arguments to that handler.
 * Until a handler is attached, void callbacks do nothing and value-returning ones return null; for
 * interceptRequest a null result lets the WebView fetch the resource itself.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class DelegatingWebViewClient extends WebClientDelegate {
    /**
     * volatile makes the double-checked locking in getInstance2 publish a fully constructed
     * object; without it another thread could see a non-null reference before construction
     * finishes.
     */
    private static volatile DelegatingWebViewClient instance2;
    private WebResourceHandler delegate2;

    public static DelegatingWebViewClient getInstance2() {
        if (instance2 == null) {
            synchronized (DelegatingWebViewClient.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance2 == null) {
                    instance2 = new DelegatingWebViewClient();
                }
            }
        }
        return instance2;
    }

    /**
     * Null options keep the current handler, while options whose handler is null detach it,
     * turning each forwarding method back into a no-op.
     */
    public void attachClient(WebConfig.Options options) {
        if (options != null) {
            this.delegate2 = options.getWebResourceHandler();
        }
    }

    @Override
    public void loadUrlWithHeaders(String str, Map<String, String> map, String str2) {
        // The field is read once into a local so the null check and the call use the same
        // reference even if attachClient runs concurrently.
        WebResourceHandler webResourceHandler = this.delegate2;
        if (webResourceHandler == null) {
            return;
        }
        webResourceHandler.loadUrlWithHeaders(str, map, str2);
    }

    @Override
    public void injectScript(WebView webView, String str, Map<String, String> map) {
        WebResourceHandler webResourceHandler = this.delegate2;
        if (webResourceHandler == null) {
            return;
        }
        webResourceHandler.injectScript(webView, str, map);
    }

    @Override
    public void onPageLoaded(WebView webView, String str) {
        WebResourceHandler webResourceHandler = this.delegate2;
        if (webResourceHandler == null) {
            return;
        }
        webResourceHandler.onPageLoaded(webView, str);
    }

    @Override
    public InputStream openAssetStream(String str) {
        WebResourceHandler webResourceHandler = this.delegate2;
        if (webResourceHandler == null) {
            return null;
        }
        return webResourceHandler.openAssetStream(str);
    }

    @Override
    public void reportError(String str, String str2) {
        WebResourceHandler webResourceHandler = this.delegate2;
        if (webResourceHandler == null) {
            return;
        }
        webResourceHandler.reportError(str, str2);
    }

    @Override
    public void release() {
        // Unlike the other overrides, release ignores the attached handler and releases the shared
        // WebRuntime, so it acts even when nothing was attached.
        WebRuntime.getInstance().release();
    }

    /**
     * WebResourceRequest exists only from API level 21, hence the annotation.
     */
    @Override
    @TargetApi(21)
    public WebResourceResponse interceptRequest(WebResourceRequest webResourceRequest) {
        WebResourceHandler webResourceHandler = this.delegate2;
        if (webResourceHandler == null) {
            return null;
        }
        return webResourceHandler.interceptRequest(webResourceRequest);
    }

    @Override
    public void setOffline(boolean z) {
        WebResourceHandler webResourceHandler = this.delegate2;
        if (webResourceHandler == null) {
            return;
        }
        webResourceHandler.setOffline(z);
    }

    @Override
    public File getCacheDir() {
        WebResourceHandler webResourceHandler = this.delegate2;
        if (webResourceHandler == null) {
            return null;
        }
        return webResourceHandler.getCacheDir();
    }

    @Override
    public void prepare() {
        WebResourceHandler webResourceHandler = this.delegate2;
        if (webResourceHandler == null) {
            return;
        }
        webResourceHandler.prepare();
    }

    @Override
    public WebResourceResponse loadLocalResponse(String str) {
        WebResourceHandler webResourceHandler = this.delegate2;
        if (webResourceHandler == null) {
            return null;
        }
        return webResourceHandler.loadLocalResponse(str);
    }
}
