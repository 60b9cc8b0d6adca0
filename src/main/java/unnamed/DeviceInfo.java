package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    private static JSONObject cachedJson;
    private static StringBuilder cachedBuilder;
    private static String cachedDeviceId;
    private static boolean usePhead2 = false;

    public static void setUsePhead2(boolean val) {
        usePhead2 = val;
    }

    public static JSONObject getBasicInfo(Context context, boolean needId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(liLlL.lli1I(new byte[]{}, new byte[]{}), buildDeviceInfo(context, false, needId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static synchronized JSONObject getCachedDeviceInfo(Context context, boolean needId, boolean needAndroidId) {
        long t0 = SystemClock.elapsedRealtime();

        if (context != null) {
            try {
                // The fixed part of the header is built once and reused
                if (cachedJson == null) {
                    cachedJson = new JSONObject();
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), getNetType());
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode(context, context.getPackageName()));
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), AppUtils.getAppVersionName(context, context.getPackageName()));
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(context));
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), liLlL.lli1I(new byte[]{}, new byte[]{}));
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), AdCacheKeys.versionTag);
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneDisplayName());
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneId());
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), DeviceInfo4.getScreenSize(context));
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }

                cachedJson.remove(liLlL.lli1I(new byte[]{}, new byte[]{}));
                if (needId && needAndroidId) {
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), getDeviceId(context));
                }
                cachedJson.remove(liLlL.lli1I(new byte[]{}, new byte[]{}));

                if (needAndroidId) {
                    String androidId = DeviceInfo.getDeviceId(context);
                    if (TextUtils.isEmpty(cachedDeviceId) && !TextUtils.isEmpty(androidId)) {
                        cachedDeviceId = ComponentManager.Companion.getInstance().getMdidProvider().encodeAndroidId(androidId);
                    }
                    try {
                        cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), cachedDeviceId);
                    } catch (Exception e) {
                        cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), androidId);
                    }
                }

                if (TextUtils.isEmpty(cachedJson.optString(liLlL.lli1I(new byte[]{}, new byte[]{}), ""))) {
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceProvider().getSystemDeviceId());
                }
                if (TextUtils.isEmpty(cachedJson.optString(liLlL.lli1I(new byte[]{}, new byte[]{}), ""))) {
                    cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), getDeviceKey());
                }

                cachedJson.remove(liLlL.lli1I(new byte[]{}, new byte[]{}));
                cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), DeviceInfo4.getNetworkType(context));

                cachedJson.remove(liLlL.lli1I(new byte[]{}, new byte[]{}));
                cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), DeviceInfo4.getUserAgent(context));

                MdidInfoBean mdid = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdid != null) {
                    if (mdid.getOaid() != null) {
                        cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdid.getCdid() != null) {
                        cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), mdid.getCdid());
                    }
                }

                cachedJson.remove(liLlL.lli1I(new byte[]{}, new byte[]{}));
                cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), FontScaleHelper.getInstance().getScale(AppUtils2.getApplication().getResources()));

                long ts = System.currentTimeMillis();
                cachedJson.remove(liLlL.lli1I(new byte[]{}, new byte[]{}));
                cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), ts);

                StringBuilder sb = new StringBuilder(liLlL.lli1I(new byte[]{}, new byte[]{}) + AdCacheKeys.versionTag + liLlL.lli1I(new byte[]{}, new byte[]{}));
                if (needAndroidId) {
                    sb.append(getDeviceId(context));
                }
                sb.append(liLlL.lli1I(new byte[]{}, new byte[]{})).append(ts).append(liLlL.lli1I(new byte[]{}, new byte[]{}));
                String sign = HashUtils.hash(sb.toString()).toLowerCase();
                cachedJson.put(liLlL.lli1I(new byte[]{}, new byte[]{}), sign);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long t1 = SystemClock.elapsedRealtime();
        JSONObject result;
        try {
            result = new JSONObject(cachedJson.toString());
        } catch (JSONException e) {
            return cachedJson;
        }
        liLlL.lli1I(new byte[]{}, new byte[]{});
        liLlL.lli1I(new byte[]{}, new byte[]{});
        String logMsg = liLlL.lli1I(new byte[]{}, new byte[]{}) + (t1 - t0);
        return result;
    }

    public static JSONObject getDeviceInfo(Context context, boolean needId) {
        return buildDeviceInfo(context, needId, true);
    }

    public static OrderedJsonObject wrapRequestData(OrderedJsonObject data, boolean isDebug) {
        OrderedJsonObject wrapper = new OrderedJsonObject();
        try {
            wrapper.putInt(liLlL.lli1I(new byte[]{}, new byte[]{}), 0);
            wrapper.putInt(liLlL.lli1I(new byte[]{}, new byte[]{}), isDebug ? 0 : 1);
            wrapper.putValue(liLlL.lli1I(new byte[]{}, new byte[]{}), data);
            return wrapper;
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    public static JSONObject wrapJsonData(JSONObject data, boolean isDebug) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(liLlL.lli1I(new byte[]{}, new byte[]{}), 0);
            wrapper.put(liLlL.lli1I(new byte[]{}, new byte[]{}), isDebug ? 0 : 1);
            wrapper.put(liLlL.lli1I(new byte[]{}, new byte[]{}), data);
            return wrapper;
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    public static int getNetType() {
        if (!FeatureFlags.isDialogEnabled()) {
            return AdCacheKeys.defaultNetType;
        }
        return UserSettings.getInstance().getConfigInt();
    }

    public static String getDeviceKey() {
        return ComponentManager.Companion.getInstance().getDeviceProvider().getDeviceKey();
    }

    public static String getOaid2(Context context) {
        boolean adClosed = UserSettings.getInstance().isAdClosedFlag();
        if (adClosed) {
            if (FeatureFlags.isDialogEnabled()) {
                String stored = SharedPropertyStore.getInstance().getString(liLlL.lli1I(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(stored)) {
                    return stored;
                }
            }
            return ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo().getOaid();
        }
        return "";
    }

    public static String getHostForMode(boolean isDebug) {
        if (isDebug) {
            String ip = IpConfig.getInstance().getIp();
            if (liLlL.lli1I(new byte[]{}, new byte[]{}).equals(ip)) {
                ip = liLlL.lli1I(new byte[]{}, new byte[]{});
            }
            if (!ip.isEmpty()) {
                return ip;
            }
        }
        return AdCacheKeys.defaultHost;
    }

    public static String getBaseHost(boolean isDebug) {
        if (isDebug) {
            String ip = IpConfig.getInstance().getIp();
            if (!ip.isEmpty()) {
                return ip;
            }
            return liLlL.lli1I(new byte[]{}, new byte[]{});
        }
        return AdCacheKeys.defaultHost;
    }

    public static String getDefaultHost(boolean isDebug) {
        return liLlL.lli1I(new byte[]{}, new byte[]{});
    }

    public static String getOperatorType(boolean isDebug) {
        if (isDebug) {
            String ip = IpConfig.getInstance().getIp();
            if (!ip.isEmpty()) {
                if (ip.contains(liLlL.lli1I(new byte[]{}, new byte[]{}))) {
                    return liLlL.lli1I(new byte[]{}, new byte[]{});
                } else if (ip.contains(liLlL.lli1I(new byte[]{}, new byte[]{}))) {
                    return liLlL.lli1I(new byte[]{}, new byte[]{});
                } else if (ip.contains(liLlL.lli1I(new byte[]{}, new byte[]{}))) {
                    return liLlL.lli1I(new byte[]{}, new byte[]{});
                } else {
                    return AdCacheKeys.defaultOperatorType;
                }
            }
        }
        return AdCacheKeys.defaultOperatorType;
    }

    public static String buildUrl(String host, String function, String servername, boolean isDebug) {
        return host + servername + function + liLlL.lli1I(new byte[]{}, new byte[]{}) + (isDebug ? 0 : 1)
                + liLlL.lli1I(new byte[]{}, new byte[]{}) + "0" + liLlL.lli1I(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    public static String buildUrlWithFunId(int funId, String servername, String host, boolean isDebug) {
        return host + servername + liLlL.lli1I(new byte[]{}, new byte[]{}) + liLlL.lli1I(new byte[]{}, new byte[]{}) + funId
                + liLlL.lli1I(new byte[]{}, new byte[]{}) + (isDebug ? 0 : 1) + liLlL.lli1I(new byte[]{}, new byte[]{})
                + "0" + liLlL.lli1I(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    public static String buildServerUrl(int funId, String serverFunName) {
        return getBaseHost(FeatureFlags.isDialogEnabled()) + serverFunName + liLlL.lli1I(new byte[]{}, new byte[]{})
                + liLlL.lli1I(new byte[]{}, new byte[]{}) + funId + liLlL.lli1I(new byte[]{}, new byte[]{})
                + liLlL.lli1I(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    public static String buildRequestUrl(String function, String servername, boolean isDebug) {
        return buildUrl(getBaseHost(isDebug), function, servername, isDebug);
    }

    public static String buildHostUrl(int fun, String servername, boolean isDebug) {
        return buildUrlWithFunId(fun, servername, getBaseHost(isDebug), isDebug);
    }

    public static String buildOperatorUrl(int fun, String servername, boolean isDebug) {
        return buildUrlWithFunId(fun, servername, getOperatorType(isDebug), isDebug);
    }

    public static String buildDefaultHostUrl(int fun, String servername, boolean isDebug) {
        return buildUrlWithFunId(fun, servername, getDefaultHost(isDebug), isDebug);
    }

    public static String prefixWithHost(String url, boolean isDebug) {
        return getBaseHost(isDebug) + url;
    }

    public static String getDeviceId(Context context) {
        boolean adClosed = UserSettings.getInstance().isAdClosedFlag();
        if (adClosed) {
            if (FeatureFlags.isDialogEnabled()) {
                String stored = SharedPropertyStore.getInstance().getString(liLlL.lli1I(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(stored)) {
                    return stored;
                }
            }
            return DeviceInfo2.getChannelCode(context);
        }
        return "";
    }

    public static String getStoredOaid() {
        return SharedPropertyStore.getInstance().getString(liLlL.lli1I(new byte[]{}, new byte[]{}), null);
    }

    public static JSONObject buildDeviceInfo(Context context, boolean needId, boolean needAndroidId) {
        if (usePhead2) {
            return getCachedDeviceInfo(context, needId, needAndroidId);
        }

        long t0 = SystemClock.elapsedRealtime();
        JSONObject json = new JSONObject();

        if (context != null) {
            try {
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), getNetType());
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getSessionProvider().getSessionId());
                if (needId && needAndroidId) {
                    json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), getDeviceId(context));
                }
                if (needAndroidId) {
                    try {
                        json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getMdidProvider().encodeAndroidId(getDeviceId(context)));
                    } catch (Exception e) {
                        json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), getDeviceId(context));
                    }
                }
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), Build.MODEL);
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode(context, context.getPackageName()));
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), AppUtils.getAppVersionName(context, context.getPackageName()));
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(context));
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceProvider().getSystemDeviceId());
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), -1);
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), -1);
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), -1);
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), -1);
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), liLlL.lli1I(new byte[]{}, new byte[]{}));
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), AdCacheKeys.versionTag);
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneDisplayName());
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneId());
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), DeviceInfo4.getScreenSize(context));
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), getDeviceKey());
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), DeviceInfo4.getNetworkType(context));
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), DeviceInfo4.getUserAgent(context));

                MdidInfoBean mdid = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdid != null) {
                    if (mdid.getOaid() != null) {
                        json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdid.getCdid() != null) {
                        json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), mdid.getCdid());
                    }
                }

                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), FontScaleHelper.getInstance().getScale(AppUtils2.getApplication().getResources()));

                long ts = System.currentTimeMillis();
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), ts);

                StringBuilder sb = new StringBuilder();
                sb.append(liLlL.lli1I(new byte[]{}, new byte[]{}));
                sb.append(AdCacheKeys.versionTag);
                sb.append(liLlL.lli1I(new byte[]{}, new byte[]{}));
                if (needAndroidId) {
                    sb.append(getDeviceId(context));
                }
                sb.append(liLlL.lli1I(new byte[]{}, new byte[]{}));
                sb.append(ts);
                sb.append(liLlL.lli1I(new byte[]{}, new byte[]{}));
                sb.append(liLlL.lli1I(new byte[]{}, new byte[]{}));

                String sign = HashUtils.hash(sb.toString()).toLowerCase();
                json.put(liLlL.lli1I(new byte[]{}, new byte[]{}), sign);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        liLlL.lli1I(new byte[]{}, new byte[]{});
        liLlL.lli1I(new byte[]{}, new byte[]{});
        long t1 = SystemClock.elapsedRealtime();
        String log = liLlL.lli1I(new byte[]{}, new byte[]{}) + (t1 - t0);

        return json;
    }

    public static void resetCache() {
        cachedDeviceId = "";
    }

    public static JSONObject getBasicDeviceInfo(Context context) {
        return getDeviceInfo(context, false);
    }

    public static JSONObject getBasicInfoWithAndroidId(Context context) {
        return getBasicInfo(context, true);
    }

    public static JSONObject getEncryptedDeviceInfo(Context context) {
        JSONObject info = getBasicDeviceInfo(context);
        try {
            if (info.has(liLlL.lli1I(new byte[]{}, new byte[]{}))) {
                String json = info.optString(liLlL.lli1I(new byte[]{}, new byte[]{}), "");
                String encrypted = AESUtils.encrypt(json);
                info.put(liLlL.lli1I(new byte[]{}, new byte[]{}), encrypted);
                info.remove(liLlL.lli1I(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // Ignore
        }
        return info;
    }

    public static boolean isDebugHostSet() {
        return getBaseHost(FeatureFlags.isDialogEnabled()).equals(liLlL.lli1I(new byte[]{}, new byte[]{}));
    }

    public static boolean isDebugHostEnabled() {
        return getBaseHost(FeatureFlags.isDialogEnabled()).equals(liLlL.lli1I(new byte[]{}, new byte[]{}));
    }

    public static boolean isTestHost() {
        return getBaseHost(FeatureFlags.isDialogEnabled()).equals(liLlL.lli1I(new byte[]{}, new byte[]{}));
    }

    public static String appendTimestamp(String url) {
        if (url != null && !url.contains(liLlL.lli1I(new byte[]{}, new byte[]{}))) {
            return url + liLlL.lli1I(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
        }
        return url;
    }
}
