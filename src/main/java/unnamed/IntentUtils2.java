/*
 * Static helpers that open pages and apps through Intents. Every launch except launchApp goes
 * through startActivitySafely or startActivityForResultSafely, which turn any exception into a
 * false result. openMarket uses that result to fall back to openMarketForPackage. openWebPage only
 * builds a formatted string.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

/**
 * 页面跳转相关的通用方法.
 */
public class IntentUtils2 {

    /**
     * 按格式拼接网页参数，拼接结果未被使用
     *
     * @param url             网页url
     * @param title           标题
     * @param controlPageBack 是否控制页面返回
     * @param showToolbar     是否显示工具栏
     * @param showTitle       是否显示标题
     * @param usePost         是否使用post方法
     * @param withHead        是否附加头部
     */
    public static void openWebPage(String url, String title, boolean controlPageBack, boolean showToolbar,
                                   boolean showTitle, boolean usePost, boolean withHead) {
        String urlFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Exceptions from URL encoding or formatting, including a null url, are swallowed, so this
        // method never throws.
        try {
            String.format(urlFormat, URLEncoder.encode(url, StringDecoder.decode(new byte[]{}, new byte[]{})),
                    title, controlPageBack, showToolbar, showTitle, usePost, withHead);
        } catch (Exception e) {
            // 格式化失败时忽略
        }
    }

    /**
     * 打开一个URL
     */
    public static boolean openUrl(Context context, String url) {
        // A null context or a null or empty url returns false before any Intent is built.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = null;
        uri = Uri.parse(url);
        if (uri != null) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, for example
            // the application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return startActivitySafely(context, intent);
        }
        return false;
    }

    /**
     * 打开预设页面，失败时按预设包名再尝试打开
     */
    public static void openMarket(Context context) {
        String uri = StringDecoder.decode(new byte[]{}, new byte[]{});
        // If the first Intent cannot be started, a second attempt is made with a fixed package
        // name.
        if (!startActivitySafely(context,
                new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(uri)))) {
            openMarketForPackage(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 打开指定包名对应的页面
     */
    public static boolean openMarketForPackage(Context context, String pkgname) {
        if (context == null || TextUtils.isEmpty(pkgname)) {
            return false;
        }
        Uri uri = null;
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The target Uri is the decoded prefix followed directly by the package name.
        uri = Uri.parse(prefix + pkgname);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    /**
     * 启动界面
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean ret = false;
        // Any exception, such as ActivityNotFoundException when nothing handles the Intent, is
        // printed and gives false. True only means startActivity returned without throwing.
        try {
            context.startActivity(intent);
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 启动界面
     */
    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        boolean ret = false;
        try {
            // Same pattern as startActivitySafely, but the result is delivered to the activity
            // under requestCode.
            activity.startActivityForResult(intent, requestCode);
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean launchApp(Context context, String packageName) {
        try {
            // Any failure to resolve or start the launch intent ends in the catch below and
            // returns false.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void init() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void release() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
