/*
 * Static helpers for WebViews. setupWebView applies a fixed settings profile and registers the
 * view in a shared list of weak references. setBlockNetworkImage later walks that list to toggle
 * network images on each live view. The list is guarded by the class lock, and cleared references
 * are dropped as it is walked. The other helpers splice arguments into script text after a decoded
 * marker, run scripts, probe for a JavaScript function, send some URLs to an outside activity,
 * post JSON bodies, publish message events on the default EventBus and tear a view down.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViews {
    /**
     * Weak references let a registered view be collected once nothing else holds it. The list
     * stays null until the first registration.
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(19)
    public static void setupWebView(Context context, WebView webView, boolean debuggingEnabled) {
        if (webView == null || context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 19) {
            // Content debugging is a process-wide static switch, so the last call sets it for
            // every WebView.
            WebView.setWebContentsDebuggingEnabled(debuggingEnabled);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        // Without settings, the view is left unregistered and no further setup happens.
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        // -1 is WebSettings.LOAD_DEFAULT.
        settings.setCacheMode(-1);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // The database path is an app-private directory, from getDir with mode 0 (MODE_PRIVATE),
        // under a decoded name.
        settings.setDatabasePath(applicationContext.getDir(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0).getPath());
        settings.setGeolocationEnabled(true);
        settings.setTextZoom(100);
        settings.setAllowUniversalAccessFromFileURLs(false);
        registerWebView(webView);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        removeUnsafeJsInterfaces(webView);
    }

    public static void removeUnsafeJsInterfaces(WebView webView) {
        // Removes three decoded interface names, and does so only below API 17.
        if (webView != null && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null counts as special. Otherwise a url is special when it starts with any of four decoded
     * prefixes.
     */
    private static boolean isSpecialUrl(String url) {
        if (url == null) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return true;
        }
        return url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String fillPlaceholders(String script, Object... args) {
        if (script == null || TextUtils.isEmpty(script.trim())) {
            return script;
        }
        if (args == null) {
            return script;
        }
        // Only the first occurrence of the marker is used. A blank script, null args or a missing
        // marker return the input unchanged.
        int indexOf = script.indexOf(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (indexOf == -1) {
            return script;
        }
        StringBuffer stringBuffer = new StringBuffer();
        int i = indexOf;
        // Copies the text up to and including the character at the marker index, then the joined
        // arguments, then the rest from index+1.
        stringBuffer.append(script.substring(0, i + 1));
        int count = 0;
        for (Object arg : args) {
            // Null arguments are skipped and not counted, so separators fall only between emitted
            // values. For args ("a", null, 3), count becomes 1 after "a" and 2 after 3, and one
            // separator is written before 3.
            if (arg != null) {
                if (arg instanceof String) {
                    // String arguments are wrapped between two decoded strings. Other types are
                    // appended through their string form.
                    arg = StringDecoder.decode(new byte[]{}, new byte[]{}) + arg
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
                if (count == 0) {
                    stringBuffer.append(arg);
                } else {
                    stringBuffer.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    stringBuffer.append(arg);
                }
                count++;
            }
        }
        return stringBuffer.append(script.substring(i + 1, script.length())).toString();
    }

    public static void setBlockNetworkImage(boolean block) {
        synchronized (WebViews.class) {
            if (webViews == null) {
                return;
            }
            // Dead entries are collected and removed after the loop, not from the list during
            // iteration.
            ArrayList arrayList = new ArrayList();
            Iterator<WeakReference<WebView>> it = webViews.iterator();
            while (it.hasNext()) {
                WeakReference<WebView> next = it.next();
                if (next == null) {
                    arrayList.add(next);
                } else {
                    WebView webView = next.get();
                    if (webView != null) {
                        WebSettings settings = webView.getSettings();
                        if (settings != null) {
                            settings.setBlockNetworkImage(block);
                        }
                    } else {
                        arrayList.add(next);
                    }
                }
            }
            webViews.removeAll(arrayList);
        }
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // Detaches the view from its parent before destroy, so the view hierarchy no longer holds
        // it.
        if (Build.VERSION.SDK_INT >= 15) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
        }
        webView.removeAllViews();
        webView.destroy();
    }

    public static void registerWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        synchronized (WebViews.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            ArrayList arrayList = new ArrayList();
            Iterator<WeakReference<WebView>> it = webViews.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                WeakReference<WebView> next = it.next();
                if (next == null) {
                    arrayList.add(next);
                } else if (next.get() == null) {
                    arrayList.add(next);
                } else if (next.get() == webView) {
                    return;
                }
            }
            webViews.removeAll(arrayList);
            webViews.add(new WeakReference<>(webView));
        }
    }

    public static boolean openUrlExternally(Context context, String url) {
        // Returns false only when the url starts with either of two decoded prefixes, leaving it
        // to the WebView. Every other url returns true, whether it is special, is launched, or its
        // launch threw.
        if (!url.startsWith(StringDecoder.decode(new byte[]{},
                new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (isSpecialUrl(url)) {
                return true;
            }
            try {
                // Starts an activity for the url with a decoded intent action.
                context.startActivity(new Intent(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Uri.parse(url)));
                return true;
            } catch (Exception ignored) {
                return true;
            }
        }
        return false;
    }

    public static void evaluateScript(DWebView dWebView, String script) {
        try {
            // Null or blank scripts are skipped. Any exception from evaluation is printed and
            // swallowed.
            if (dWebView != null && script != null && !TextUtils.isEmpty(script.trim())) {
                dWebView.evaluateJavascript(script);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hasJsFunction(WebView webView, String name, ValueCallback<Boolean> valueCallback) {
        // An empty name reports false right away.
        if (TextUtils.isEmpty(name)) {
            if (valueCallback != null) {
                valueCallback.onReceiveValue(false);
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // Two decoded patterns are stripped from the name, which is then formatted twice
                // into a decoded template. The callback gets true only when the script result
                // equals a decoded string.
                String replaceAll = name.replaceAll(StringDecoder.decode(new byte[]{},
                        new byte[]{}), "")
                        .replaceAll(StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                webView.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), replaceAll, replaceAll),
                        result -> {
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(TextUtils.equals(StringDecoder.decode(new byte[]{},
                                new byte[]{}), result));
                    }
                });
                return;
            } catch (Exception ignored) {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(true);
                    return;
                }
                return;
            }
        }
        if (valueCallback != null) {
            valueCallback.onReceiveValue(true);
        }
    }

    public static void postMessageEvent(int what, String message) {
        // Null messages are dropped. Otherwise subscribers on the default EventBus receive a
        // WebMessageEvent carrying what and message.
        if (message == null) {
            return;
        }
        WebMessageEvent event = new WebMessageEvent(what, message);
        EventBus.getDefault().post(event);
    }

    /**
     * Single-argument form of fillPlaceholders, with the same marker lookup, string wrapping and
     * splice after the marker index. A null argument returns the script unchanged.
     */
    public static String fillPlaceholder(String script, Object arg) {
        if (script == null || TextUtils.isEmpty(script.trim())) {
            return script;
        }
        if (arg == null) {
            return script;
        }
        int indexOf = script.indexOf(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (indexOf == -1) {
            return script;
        }
        if (arg instanceof String) {
            arg = StringDecoder.decode(new byte[]{}, new byte[]{}) + arg
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return script.substring(0, indexOf + 1) + arg + script.substring(indexOf + 1, script.length());
    }

    public static void postJson(WebView webView, String url, JSONObject data) {
        JSONObject body = new JSONObject();
        // Two decoded keys are set to 0 and a third holds data. If a put throws, the error is
        // printed and whatever was added so far is still posted.
        try {
            body.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            body.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getBytes uses the platform default charset.
        byte[] bytes = body.toString().getBytes();
        webView.postUrl(url, bytes);
        // The same url and bytes are also handed to the analytics helper.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, bytes);
    }
}
