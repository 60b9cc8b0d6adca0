/*
 * Starts the Pangle (TTAdSdk) ad SDK and hands its single start result to every caller waiting on
 * that start. loadAd claims the start through the atomic flag, resolves an app id from the request
 * config, builds a TTAdConfig with a custom controller, and calls TTAdSdk.init and then start. The
 * start callback activates the loader and calls notifyCallbacks. Callers that arrive while a start
 * is claimed either get success at once, if the loader is already active, or wait in
 * pendingCallbacks. logStatus pushes a JSON data array to the SDK, and attachActivity may ask for
 * runtime permissions on the first attach.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲（头条广告）加载器。
 */
public class TtAdLoader extends BaseAdLoader {

    /** 在 SDK 启动期间收集的待通知回调 */
    private final Set<LoadCallback> pendingCallbacks = new HashSet<>();

    /** SDK 初始化是否正在进行中 */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Clears the in-progress flag before any callback runs, so a retry made from inside a callback
     * starts a fresh attempt instead of being queued.
     */
    private void notifyCallbacks(boolean success, String errorMessage, LoadCallback callback) {
        initialized.set(false);
        if (callback != null) {
            callback.onResult(success, errorMessage);
        }
        // Because the queue is a HashSet, a callback added twice is told once. Clearing after the
        // loop means each queued callback gets exactly one result.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (LoadCallback cb : pendingCallbacks) {
                    cb.onResult(success, errorMessage);
                }
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * Builds a one-element JSON array holding one object with two entries, the second picked by
     * reachable. If a put throws, the trace is printed and the array built so far is returned, for
     * example "[]" when the failure comes before array.put.
     */
    private String buildConfigData(boolean reachable) {
        JSONArray array = new JSONArray();
        try {
            JSONObject config = new JSONObject();
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                       reachable ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            array.put(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    /**
     * Gathers each of four permissions not yet granted and asks for only those, in one call with
     * request code 1025. Nothing is requested when all four are granted. The checkSelfPermission
     * call needs API 23, which attachActivity checks first.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestDangerousPermissions(Activity activity) {
        List<String> perms = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            perms.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            perms.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            perms.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            perms.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (perms.size() > 0) {
            String[] requestPerms = new String[perms.size()];
            perms.toArray(requestPerms);
            activity.requestPermissions(requestPerms, 1025);
        }
    }

    @Override
    public void loadAd(Context context, AdRequestConfig config, LoadCallback callback) {
        // Only the caller that moves the flag from false to true starts the SDK. While the loader
        // is active, other callers get success at once; otherwise they wait for notifyCallbacks. A
        // null callback is simply dropped.
        if (!initialized.compareAndSet(false, true)) {
            if (callback != null) {
                if (isActive()) {
                    callback.onResult(true, null);
                    Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return;
        }
        Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String appId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // An explicit unit key wins. Otherwise the first entry of the ad-class list for appId is
        // used, and a null or empty list leaves the key empty.
        String unitKey = config.getUnitKeyResolved();
        if (TextUtils.isEmpty(unitKey)) {
            List<String> unitKeys = config.getAdClass(appId);
            if (unitKeys != null && unitKeys.size() > 0) {
                unitKey = unitKeys.get(0);
            }
        }
        // With no key the attempt ends in failure, which also fails every queued callback and
        // resets the flag.
        if (TextUtils.isEmpty(unitKey)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        // The resolved unit key becomes the SDK app id, and SDK debug mode follows
        // config.isEnabled().
        TTAdConfig.Builder initBuilder = new TTAdConfig.Builder()
            .appId(unitKey)
            .useTextureView(true)
            .appName(config.getDialogTitle())
            .titleBarTheme(1)
            .allowShowNotify(true)
            .debug(config.isEnabled())
            .directDownloadNetworkType(4, 3, 5, 2)
            .supportMultiProcess(true);
        initBuilder.customController(new TtCustomController(context));
        TTAdSdk.init(context, initBuilder.build());
        // Both outcomes go through notifyCallbacks with the original callback, so the direct
        // caller and the queued callers hear the same result.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                String errMsg = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                Logger.error(null, errMsg);
                notifyCallbacks(false, errMsg, callback);
            }

            @Override
            public void success() {
                // The loader is activated before anyone is notified, so callbacks that check
                // isActive already see it as active.
                TtAdLoader.this.activate();
                Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyCallbacks(true, null, callback);
            }
        });
    }

    @Override
    public void logStatus(boolean reachable) {
        String data = buildConfigData(reachable);
        TTAdSdk.updateAdConfig(
            new TTAdConfig.Builder()
                .data(data)
                .build()
        );
        String label = getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + reachable;
        Logger.warn(null, label);
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void doLoad(Context context, AdRequestConfig config) {
        Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With a null callback, the outcome shows only through activate and the log.
        loadAd(context, config, null);
    }

    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);
        // Permissions are asked for only while enabled is true and the API level is at least 23.
        // enabled is then set false either way, so later attaches never ask again.
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestDangerousPermissions(activity);
        }
        enabled = false;
    }

    @Override
    public boolean isFeatureEnabled(int flags) {
        // These are exact matches, not bit tests: 2 and 5 pass, but 7 returns false.
        return flags == 2 || flags == 5;
    }

    @Override
    public boolean isPreloadable() {
        return true;
    }

    @Override
    public boolean isAllowed(int flags) {
        // These are exact matches on five values: 10 returns false even though it shares bits with
        // 2 and 8.
        return flags == 2 || flags == 4 || flags == 6 || flags == 8 || flags == 12;
    }

    /**
     * 穿山甲 SDK 自定义控制器。
     */
    public static final class TtCustomController extends TTCustomController {
        private Context mContext;

        private TtCustomController(Context context) {
            // Holding the application context keeps the controller from referencing a short-lived
            // Activity.
            mContext = context.getApplicationContext();
        }

        @Override
        public boolean alist() {
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public String getDevImei() {
            // The IMEI comes from DeviceInfo and is looked up with the stored application context.
            return DeviceInfo.getImei(mContext);
        }

        @Override
        public String getDevOaid() {
            // The OAID is read from SdkFacade's parameters each time the SDK asks for it.
            return SdkFacade.getParams().getOaid();
        }
    }
}
