/*
 * Process-wide singleton that forwards WebResourceHandler calls to a handler taken from a
 * WebViewConfig.TYPE_NORMAL value. Until a handler is set, each forwarding method does nothing,
 * and the ones with results return null, so callers must cope with null streams, directories and
 * responses. release never reaches the handler; it starts prefetching on AssetFileIndex instead.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebClientDelegate implements WebResourceHandler {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile WebClientDelegate instance;
    /**
     * Written only by setDelegate.
     */
    private WebResourceHandler delegate;

    public static WebClientDelegate getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // makes concurrent first calls create only one instance.
        if (instance == null) {
            synchronized (WebClientDelegate.class) {
                if (instance == null) {
                    instance = new WebClientDelegate();
                }
            }
        }
        return instance;
    }

    /**
     * 设置WebResourceHandler委托
     */
    public void setDelegate(final WebViewConfig.TYPE_NORMAL normal) {
        // A null config is ignored and keeps the previous handler; a null result from getHandler
        // is stored as is and turns forwarding off.
        if (normal == null) {
            return;
        }
        this.delegate = normal.getHandler();
    }

    @Override
    public void loadUrlWithHeaders(String url, Map<String, String> headers, String content) {
        // Each method copies the handler to a local first, so the null check and the call use the
        // same handler even if setDelegate runs in between.
        WebResourceHandler handler = this.delegate;
        if (handler == null) {
            return;
        }
        handler.loadUrlWithHeaders(url, headers, content);
    }

    @Override
    public InputStream openAssetStream(String path) {
        WebResourceHandler handler = this.delegate;
        if (handler == null) {
            return null;
        }
        return handler.openAssetStream(path);
    }

    @Override
    public File getCacheDir() {
        WebResourceHandler handler = this.delegate;
        if (handler == null) {
            return null;
        }
        return handler.getCacheDir();
    }

    @Override
    public WebResourceResponse loadLocalResponse(String cachePath) {
        WebResourceHandler handler = this.delegate;
        if (handler == null) {
            return null;
        }
        return handler.loadLocalResponse(cachePath);
    }

    @Override
    public void release() {
        // Starts prefetching even when no handler has been set.
        AssetFileIndex.getInstance().startPrefetch();
    }

    @Override
    public void prepare() {
        WebResourceHandler handler = this.delegate;
        if (handler == null) {
            return;
        }
        handler.prepare();
    }

    @Override
    public void reportError(String message, String responseXml) {
        WebResourceHandler handler = this.delegate;
        if (handler == null) {
            return;
        }
        handler.reportError(message, responseXml);
    }

    @Override
    public void injectScript(WebView view, String script, Map<String, String> args) {
        WebResourceHandler handler = this.delegate;
        if (handler == null) {
            return;
        }
        handler.injectScript(view, script, args);
    }

    @Override
    public void onPageLoaded(WebView view, String url) {
        WebResourceHandler handler = this.delegate;
        if (handler == null) {
            return;
        }
        handler.onPageLoaded(view, url);
    }

    @Override
    public void setOffline(boolean offline) {
        WebResourceHandler handler = this.delegate;
        if (handler == null) {
            return;
        }
        handler.setOffline(offline);
    }

    /**
     * Annotated for API 21 because WebResourceRequest only exists from that level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        WebResourceHandler handler = this.delegate;
        if (handler == null) {
            return null;
        }
        return handler.interceptRequest(request);
    }
}
