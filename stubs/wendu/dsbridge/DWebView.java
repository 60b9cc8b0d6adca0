// Stand-in for DSBridge's DWebView (wendu.dsbridge), which no registry here serves. It exposes the Java objects
// registered with addJavascriptObject to the page through one JavaScript interface, "_dsbridge", whose
// call(method, args) runs the object's @JavascriptInterface method: "namespace.name" picks object and method;
// args is JSON {"data": {...}, "_dscbstub": "callbackName"}. Without a callback name the method is
// name(JSONObject) and its return value comes back as {"code":0,"data":...}; with one it is
// name(JSONObject, CompletionHandler), and each answer runs window[callbackName](value) in the page.
package wendu.dsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends each page call on the _dsbridge interface to the annotated method of the object registered
 * for that namespace, found by reflection, and wraps the result as a code/data JSON string.
 * Asynchronous answers go back to the page through evaluateJavascript on the main thread. Unlike
 * DSBridge, this stub looks up methods only with JSONObject parameters, so a method declared with
 * Object args, as in DSBridge's own examples, answers code -1. It also offers no callHandler for
 * Java to call into the page.
 */
public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new JsBridge(), BRIDGE_NAME);
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            post(() -> DWebView.super.evaluateJavascript(script, null));
        }
    }

    private String answer(int code, Object data) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", code);
            ret.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException ignored) {
        }
        return ret.toString();
    }

    /** The object the page reaches as window._dsbridge. */
    public final class JsBridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String namespace = "";
            String name = methodName == null ? "" : methodName.trim();
            int dot = name.lastIndexOf('.');
            if (dot != -1) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                return answer(-1, "no object registered for namespace \"" + namespace + "\"");
            }
            JSONObject data = null;
            String callbackName = null;
            try {
                JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                data = args.optJSONObject("data");
                callbackName = args.optString("_dscbstub", null);
            } catch (JSONException e) {
                return answer(-1, "bad arguments: " + e.getMessage());
            }
            if (data == null) {
                data = new JSONObject();
            }
            try {
                if (callbackName != null && !callbackName.isEmpty()) {
                    Method method = target.getClass().getMethod(name, JSONObject.class, CompletionHandler.class);
                    if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                        return answer(-1, "not a @JavascriptInterface method: " + methodName);
                    }
                    method.invoke(target, data, new PageCompletionHandler(callbackName));
                    return answer(0, null);
                }
                Method method = target.getClass().getMethod(name, JSONObject.class);
                if (!method.isAnnotationPresent(JavascriptInterface.class)) {
                    return answer(-1, "not a @JavascriptInterface method: " + methodName);
                }
                return answer(0, method.invoke(target, data));
            } catch (NoSuchMethodException e) {
                return answer(-1, "no method " + methodName);
            } catch (Exception e) {
                return answer(-1, String.valueOf(e.getCause() != null ? e.getCause() : e));
            }
        }
    }

    private final class PageCompletionHandler implements CompletionHandler {
        private final String callbackName;

        PageCompletionHandler(String callbackName) {
            this.callbackName = callbackName;
        }

        @Override
        public void complete(String retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(String value) {
            send(value, false);
        }

        private void send(String value, boolean done) {
            String fn = "window[" + JSONObject.quote(callbackName) + "]";
            String script = "if(" + fn + "){" + fn + "(" + (value == null ? "null" : JSONObject.quote(value)) + ");"
                    + (done ? "delete " + fn + ";" : "") + "}";
            evaluateJavascript(script);
        }
    }
}
