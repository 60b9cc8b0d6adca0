/*
 * Holds a WebView and its BridgeListener through weak references, so this holder does not keep
 * them alive, while it keeps a strong reference to the context.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public WeakReference<WebView> webViewRef;
    public WeakReference<BridgeListener> listenerRef;
    public Context context;
    /**
     * Release sets this and nothing resets it, so callers can test it to tell a released holder
     * from one whose referents were collected.
     */
    public boolean released = false;

    public WebViewHolder(Context context, WebView webView, BridgeListener listener) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.listenerRef = new WeakReference<>(listener);
    }

    public BridgeListener getListener() {
        return listenerRef != null ? listenerRef.get() : null;
    }

    public WebView getWebView() {
        return webViewRef != null ? webViewRef.get() : null;
    }

    /**
     * Clears and nulls both references and drops the context. The getters' null checks then return
     * null instead of throwing.
     */
    public void release() {
        released = true;
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }

        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }

        context = null;
    }
}
