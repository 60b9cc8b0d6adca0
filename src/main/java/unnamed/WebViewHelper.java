/*
 * Configures and manages Android WebView instances: it sets up web settings and clients, routes
 * clicked URLs either to outside apps or back into the page, runs short scripts, posts JSON
 * bodies, and tears views down. setupWebView puts each view it configures into a class-wide
 * registry of weak references, which setBlockNetworkImageAll later walks to change image loading
 * on every live view. setupDWebView instead hands page events to a PageCallback and does not
 * register the view. refreshPage, resetPage, clearPage and invokeWithFlag all go through
 * runJavascript, which picks the script path by API level.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {
    /**
     * Fallback that encodeUrl returns when the charset it names is rejected by URLEncoder.
     */
    public static final String defaultUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Registry of views set up by setupWebView. It is created lazily by registerWebView and read
     * or changed only while holding the WebViewHelper class lock. Weak references keep the
     * registry from holding views alive, so cleared entries are pruned when it is walked.
     */
    private static ArrayList<WeakReference<DWebView>> webViewRefs;

    /**
     * Hooks that setupDWebView's WebViewClient forwards to. A true result from shouldOverrideUrl
     * stops the view from loading that URL itself.
     */
    public interface PageCallback {
        void onPageFinished2(WebView view, String url);
        boolean shouldOverrideUrl(WebView view, String url);
    }

    /**
     * Does nothing until registerWebView has created the list.
     */
    public static void setBlockNetworkImageAll(boolean value) {
        synchronized (WebViewHelper.class) {
            if (null == webViewRefs) {

                return;
            }

            // Cleared references are gathered here and removed after the loop, because removing
            // inside the for-each would throw ConcurrentModificationException.
            ArrayList<WeakReference<DWebView>> removeItems = new ArrayList<>();

            for (WeakReference<DWebView> ref : webViewRefs) {
                if (null == ref) {
                    removeItems.add(ref);
                    continue;
                }

                DWebView webView = ref.get();
                if (null == webView) {
                    removeItems.add(ref);
                    continue;
                }

                WebSettings settings = webView.getSettings();
                if (settings != null) {
                    settings.setBlockNetworkImage(value);
                }
            }

            webViewRefs.removeAll(removeItems);
        }
    }

    /**
     * 如果webview通过addJavascriptInterface监听过js方法，在不用的时候调用removeJavascriptInterface以便释放，
     * 防止api17之前存在的漏洞
     *
     * @param webView 需要处理的webview
     */
    public static void removeJsInterfaces(WebView webView) {
        // A null view is ignored. On API 17 and later nothing is removed. Below that, three named
        // interfaces are taken off.
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // nothing
            } else {
                // removeJavascriptInterface
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断url是否包含特定标记
     */
    public static boolean containsSchemeMarker(String url) {
        // A null URL gives false. Otherwise the result is true if either of the two decoded
        // markers appears anywhere in the URL.
        return url != null && (url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 返回：bool
     * return: true 代表 由外部程序去处理拦截 webview
     * return : false 代表 继续在webview中加载
     */
    public static boolean handleUrlScheme(Context context, String url) {
        // URLs with either decoded prefix are intercepted only when they also end with the decoded
        // suffix and the activity starts. If the launch throws, control falls through to the final
        // false, so the view loads the URL itself.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 交给外部程序处理，成功启动才算拦截
                try {
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                    return true;
                } catch (Exception e) {

                }
            }
        } else if (isIgnoredScheme(url)) {
            // Null URLs and the prefixes listed in isIgnoredScheme are swallowed without loading
            // anything.
            return true;
        } else {
                // 交给外部程序处理
                try {
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                } catch (Exception e) {

                }
                // Every other URL counts as handled even if no activity could be started, so the
                // view never loads it.
                return true;
        }
        return false;
    }

    /**
     * Returns true only when a history step was taken. False means the view had no page to go back
     * to.
     */
    public static boolean goBackIfPossible(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, DWebView dWebView, boolean isDebug) {
        if (null == dWebView) {
            return;
        }
        // setWebContentsDebuggingEnabled is static, so this flag applies to every WebView in the
        // process, not only this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置是否使用Chrome DevTools.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        dWebView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = dWebView.getSettings();
        // If settings are null the method stops here. The chrome client is set, but the view is
        // not registered and nothing below runs.
        if (null == webSettings) {
            return;
        }

        // 设置与JS交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAppCacheEnabled(true);

        // JS允许获取localstorage数据
        webSettings.setDomStorageEnabled(true);
        //设置支持viewport
        webSettings.setUseWideViewPort(true);
        //设置为使用webview推荐的窗口
        webSettings.setLoadWithOverviewMode(true);
        //允许缩放，但不显示缩放控件
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // 允许文件访问
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // 允许自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 不支持多窗口
        webSettings.setSupportMultipleWindows(false);

        webSettings.setDatabaseEnabled(true);
        // Context.getDir creates the private directory if needed, and its path becomes the
        // database location.
        String dir = context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);

        webSettings.setGeolocationEnabled(true);

        // register webview
        registerWebView(dWebView);

        // Registration puts this view under setBlockNetworkImageAll's control. Calling setup twice
        // does not add a second entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 不允许https页面中包含http请求
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJsInterfaces(dWebView);

        AnalyticsHelper.enableWebViewTracking(dWebView);

        // Reads the view's user-agent string as it stands here and passes it to DeviceInfo4.
        DeviceInfo4.setUserAgent(webSettings.getUserAgentString());

        //媒体无需用户手势即可播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);

    }

    /**
     * A URL with the decoded leading prefix gets a second decoded string prepended first. A result
     * that matches matchesPattern is returned unchanged, and anything else is wrapped by
     * encodeUrl.
     */
    public static String normalizeUrl(@NonNull String url) {
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        if (matchesPattern(url)) {
            return url;
        }
        return encodeUrl(url);
    }

    public static void refreshPage(DWebView webView) {
        runJavascript(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * jsonObject is nested under one decoded key beside two other keys set to 0. If a put throws,
     * the error is logged and whatever was built so far is still posted as UTF-8 JSON.
     */
    public static void postJsonToUrl(WebView webView, final String url, final JSONObject jsonObject) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            paramsJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] postData = paramsJson.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, postData);

        // Reports the same URL and body to SensorsDataAutoTrackHelper after the real request is
        // issued.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, postData);
    }

    public static void evaluateScript(BaseWebView webView, String script) {
        try {
            // A null view, a null script, or a script that is empty after trimming is skipped. Any
            // exception from evaluation is logged, not thrown.
            if (null != webView && null != script && !TextUtils.isEmpty(script.trim())) {
                webView.evaluateJavascript(script);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void destroyWebView(WebView webView) {
        if (null == webView) {
            return;
        }

        // The view is detached from its parent before destroy, so no layout still holds a
        // destroyed view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // 先从父容器移除，避免内存泄漏
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
        }
        webView.removeAllViews();
        webView.destroy();
    }


    public static void resetPage(DWebView dWebView) {
        runJavascript(dWebView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a decoded prefix followed by the whole URL percent-encoded with the decoded charset
     * name. For example, "a b" becomes the prefix plus "a+b".
     */
    public static String encodeUrl(@NonNull String url) {
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return WebViewHelper.defaultUrl;
    }

    /**
     * 执行js，低版本通过loadUrl执行
     */
    private static void runJavascript(DWebView dWebView, String jsMethod) {
        // From KitKat on, the script is evaluated with a null callback, so any result is dropped.
        // Older versions run it through loadUrl with a prefix and also report that load to
        // SensorsDataAutoTrackHelper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            dWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + jsMethod, null);
        } else {
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + jsMethod;
            dWebView.loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(dWebView, url);
        }
    }
    /**
     * 根据标志执行对应的js方法
     *
     */
    public static void invokeWithFlag(DWebView dWebView, boolean isCollect) {
        // The flag picks which of two decoded script names is run.
        runJavascript(dWebView, isCollect ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * The regex is compiled on every call. Both pattern and URL are trimmed, and matches() needs
     * the whole URL to fit, not just a substring. url must be non-null.
     */
    public static boolean matchesPattern(String url) {
        Pattern compile = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}).trim());
        return compile.matcher(url.trim()).matches();
    }

    public static void clearPage(DWebView dWebView) {
        runJavascript(dWebView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupDWebView(DWebView dWebView, boolean isDebug, PageCallback pageCallback) {
        if (null == dWebView) {
            return;
        }
        dWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //设置是否使用Chrome DevTools.
            WebView.setWebContentsDebuggingEnabled(isDebug);
        }

        dWebView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = dWebView.getSettings();
        // With null settings the method returns before the WebViewClient is installed, so
        // pageCallback would never be called.
        if (null == webSettings) {
            return;
        }

        // 设置与JS交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 不允许文件URL跨源访问

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);


        // JS允许获取localstorage数据
        webSettings.setDomStorageEnabled(true);
        //设置支持viewport
        webSettings.setUseWideViewPort(true);
        //设置为使用webview推荐的窗口
        webSettings.setLoadWithOverviewMode(true);
        //允许缩放，但不显示缩放控件
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setAllowFileAccess(false);

        // 允许自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 不支持多窗口
        webSettings.setSupportMultipleWindows(false);

        webSettings.setDatabaseEnabled(false);

        webSettings.setGeolocationEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 不允许https页面中包含http请求
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJsInterfaces(dWebView);

        DeviceInfo4.setUserAgent(webSettings.getUserAgentString());

        //媒体无需用户手势即可播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        dWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null callback, or a false answer from it, leaves the decision to the default
                // WebViewClient behaviour.
                if (null != pageCallback && pageCallback.shouldOverrideUrl(view, url)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (null != pageCallback) {
                    // The callback runs before the superclass handler.
                    pageCallback.onPageFinished2(view, url);
                }

                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * 注册WebView
     * @param webView
     */
    public static void registerWebView(DWebView webView) {
        // A null view is ignored.
        if (null == webView) {

            return;
        }

        synchronized (WebViewHelper.class) {
            if (null == webViewRefs) {
                webViewRefs = new ArrayList<>();
            }

            ArrayList<WeakReference<DWebView>> removeItems = new ArrayList<>();
            for (WeakReference<DWebView> ref : webViewRefs) {
                if (null == ref) {
                    removeItems.add(ref);
                    continue;
                }

                if (null == ref.get()) {
                    removeItems.add(ref);
                    continue;
                }

                // Views are compared by identity. An already-registered view returns at once,
                // skipping the prune below, so no duplicate entry is added.
                if (ref.get() == webView) {
                    return;
                }
            }

            webViewRefs.removeAll(removeItems);
            webViewRefs.add(new WeakReference<>(webView));
        }
    }

    /**
     * Null counts as ignored, as does a URL starting with any of the four decoded prefixes.
     * Anything else is false.
     */
    private static boolean isIgnoredScheme(String url) {
        if (url == null) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else {
            return false;
        }
    }


}
