/*
 * Wraps ARouter so callers can open a screen from a scheme URL string, create a Fragment by path,
 * or open a web page with a title. navigate and navigateFrom parse the URL into a Postcard and
 * start navigation with a callback. That callback's onLost forwards to onRouteLost, which sends a
 * SensorsData track event for the unresolved URI when the FeatureFlags dialog flag is off. If
 * building or starting navigation throws, the exception is printed and a toast is posted on the
 * main thread. The toast shows the exception message when the flag is on and a fixed message
 * otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这里对 ARouter 跳转框架做个封装
 */
public class RouteNavigator {


    /**
     * 根据scheme|path跳转，带转场动画
     *
     * @param schemeDispatchUrl 格式示例：xxxx://host:8030/path?params
     */
    public static void navigate(String schemeDispatchUrl, Activity from, int enterAnim, int exitAnim) {
        FeatureFlags.isDialogEnabled();
        // A null or empty URL returns with no navigation and no toast.
        if (TextUtils.isEmpty(schemeDispatchUrl)) {
            return;
        }
        try {
            // The enter and exit animation resources travel on the Postcard together with the
            // parsed URI.
            Postcard postcard = ARouter.getInstance().build(Uri.parse(schemeDispatchUrl)).withTransition(enterAnim, exitAnim);
            postcard.navigation(from, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {

                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    // A lost route is only tracked; nothing is shown to the user.
                    onRouteLost(postcard);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            // from must be non-null to reach the toast, because its application context is read
            // here.
            Context appContext = from.getApplicationContext();
            if (FeatureFlags.isDialogEnabled()) {
                // The toast is posted to the main thread, since the exception is caught on
                // whatever thread called navigate.
                AdThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils3.showToast(appContext, e.getMessage());
                    }
                });
            } else {
                AdThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils3.showToast(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

        }
    }

    public static Fragment createFragment(String fragmentPath) {
        // The cast requires the path to resolve to a Fragment.
        return (Fragment) ARouter.getInstance().build(fragmentPath).navigation();
    }

    public static void navigateFrom(String schemeDispatchUrl, final Context context) {
        FeatureFlags.isDialogEnabled();
        if (TextUtils.isEmpty(schemeDispatchUrl)) {
            return;
        }
        try {
            Postcard postcard = ARouter.getInstance().build(Uri.parse(schemeDispatchUrl));
            // Unlike navigate, no transition is set, and the given context serves both the
            // navigation and the error toast.
            postcard.navigation(context, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {

                }

                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    onRouteLost(postcard);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            if (FeatureFlags.isDialogEnabled()) {
                AdThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils3.showToast(context, e.getMessage());
                    }
                });
            } else {
                AdThreadUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils3.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

        }
    }

    /**
     * 上报这个路由的埋点
     */
    private static void trackRoute(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Postcards without a Uri are skipped, as are all routes while the dialog flag is on.
        if (!FeatureFlags.isDialogEnabled() && uri != null) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Sends one event with the full URI and a fixed second property; a JSON error only
                // prints the stack trace.
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public static void openWebPage(String url, String webTitle) {
        // Builds a Postcard for a fixed route that carries the title, a true boolean extra and the
        // URL, then navigates without a context or callback.
        ARouter.getInstance().build(StringDecoder
                .decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), webTitle)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), url)
                .navigation();
    }

    /**
     * 当有未识别的路由解析时
     * @param postCard 卡片的主要信息
     */
    public static void onRouteLost(Postcard postCard) {
        // Only reports the route through trackRoute; no fallback screen is opened.
        trackRoute(postCard);
    }

}
