/*
 * Gathers device, app, network and identifier data for request headers, builds request URLs whose
 * host depends on a debug flag, and holds many lookups in static caches for the life of the
 * process. Headers come from buildDeviceInfo, which builds a fresh JSONObject on each call, or,
 * after setUsePhead2(true), from getCachedDeviceInfo, which refreshes one shared static template
 * under the class lock and hands out copies. Identifier getters such as getDeviceId and getOaid2
 * return values only while UserSettings reports its ad-closed flag, and the header builders add
 * whatever these return. URL builders join a host from getBaseHost, getOperatorType or
 * getDefaultHost with a service name, a debug digit and the current time in milliseconds. Caches
 * for the install time, screen class, user agents, IMEI, Android ID, MAC address and location are
 * plain static fields; no lock guards them.
 */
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
import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.PhoneUtils;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo {
    /**
     * Shared header template, written in place by getCachedDeviceInfo and kept between calls;
     * callers normally get a copy, so their edits do not reach it.
     */
    private static JSONObject cachedJson;
    private static StringBuilder cachedBuilder;
    /**
     * Encoded form of the id from getDeviceId; it is computed again only while this is null or
     * empty, which resetCache brings about.
     */
    private static String cachedDeviceId;
    /**
     * When true, every buildDeviceInfo call goes to the cached path instead of building a new
     * object.
     */
    private static boolean usePhead2 = false;

    /**
     * Switches all later buildDeviceInfo calls between the fresh builder and the shared template.
     */
    public static void setUsePhead2(boolean val) {
        usePhead2 = val;
    }

    /**
     * Nests the header under one key. needId is passed as buildDeviceInfo's needAndroidId and
     * false as its needId, so the field guarded by needId && needAndroidId is never added here. A
     * JSONException gives back an empty object.
     */
    public static JSONObject getBasicInfo(Context context, boolean needId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context, false, needId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Synchronized on the class, so only one thread at a time mutates cachedJson. With a null
     * context nothing is refreshed and the earlier template is copied as it stands. The values are
     * fixed on the first call and per-call values are rewritten on every call.
     */
    public static synchronized JSONObject getCachedDeviceInfo(Context context, boolean needId, boolean needAndroidId) {
        long t0 = SystemClock.elapsedRealtime();

        if (context != null) {
            try {
                // The fixed part of the header is built once and reused
                if (cachedJson == null) {
                    cachedJson = new JSONObject();
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getNetType());
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode(context, context.getPackageName()));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionName(context, context.getPackageName()));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(context));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCacheKeys.versionTag);
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneDisplayName());
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneId());
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getScreenSize(context));
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }

                // The template outlives the call, so this field is dropped first; a call with
                // needId false then does not carry a value left from an earlier call with needId
                // true.
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (needId && needAndroidId) {
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                }
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (needAndroidId) {
                    // getDeviceId returns an empty string unless the ad-closed flag is set, and in
                    // that case nothing is encoded and cachedDeviceId stays empty.
                    String androidId = DeviceInfo.getDeviceId(context);
                    // The provider's encoding runs at most once while cachedDeviceId stays
                    // non-empty, so a later change to the raw id is not picked up until resetCache
                    // clears it.
                    if (TextUtils.isEmpty(cachedDeviceId) && !TextUtils.isEmpty(androidId)) {
                        cachedDeviceId = ComponentManager.Companion.getInstance().getMdidProvider().encodeAndroidId(androidId);
                    }
                    // If storing the encoded value throws, the raw id is stored instead. A null
                    // cachedDeviceId passed to Android's JSONObject.put removes the mapping rather
                    // than adding a null.
                    try {
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedDeviceId);
                    } catch (Exception e) {
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
                    }
                }

                // optString with an empty default treats a missing field and an empty one alike,
                // so the system device id fills the field the first time either holds; later calls
                // leave a filled value alone.
                if (TextUtils.isEmpty(cachedJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceProvider().getSystemDeviceId());
                }
                // Second fallback: when the field read here is still missing or empty, the
                // provider's device key goes in.
                if (TextUtils.isEmpty(cachedJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceKey());
                }

                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getNetworkType(context));

                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getUserAgent(context));

                // With no MDID info, neither of the two fields below is written on this call.
                MdidInfoBean mdid = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdid != null) {
                    if (mdid.getOaid() != null) {
                        // Stores getOaid2's result, not mdid.getOaid(); a non-null provider value
                        // only decides whether the field is written, and getOaid2 returns an empty
                        // string while the ad-closed flag is off.
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdid.getCdid() != null) {
                        cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdid.getCdid());
                    }
                }

                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The font scale is read from the application's resources, not from the context
                // passed in.
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), FontScaleHelper.getInstance().getScale(AppUtils2.getApplication().getResources()));

                // One timestamp feeds both the field and the signed string, so both always match
                // within a call.
                long ts = System.currentTimeMillis();
                cachedJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ts);

                // Signed text is constant + versionTag + constant, then the raw id from
                // getDeviceId when needAndroidId is set, then constant + ts + constant. It is
                // hashed with HashUtils.hash and lowercased; the fresh builder in buildDeviceInfo
                // appends one more constant at its end.
                StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdCacheKeys.versionTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (needAndroidId) {
                    sb.append(getDeviceId(context));
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ts).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String sign = HashUtils.hash(sb.toString()).toLowerCase();
                cachedJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long t1 = SystemClock.elapsedRealtime();
        JSONObject result;
        try {
            // Writing the template to a string and parsing it again yields an independent object
            // for the caller. If parsing fails, the live template itself is returned and caller
            // edits would reach it.
            result = new JSONObject(cachedJson.toString());
        } catch (JSONException e) {
            return cachedJson;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + (t1 - t0);
        return result;
    }

    /**
     * Always asks for the encoded id; the plain device-id field is added only when needId is true.
     */
    public static JSONObject getDeviceInfo(Context context, boolean needId) {
        return buildDeviceInfo(context, needId, true);
    }

    /**
     * Envelope with an int 0, a flag that is 0 in debug and 1 otherwise, and the payload. On any
     * exception the bare payload comes back, so callers may get either shape.
     */
    public static OrderedJsonObject wrapRequestData(OrderedJsonObject data, boolean isDebug) {
        OrderedJsonObject wrapper = new OrderedJsonObject();
        try {
            wrapper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            wrapper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), isDebug ? 0 : 1);
            wrapper.putValue(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            return wrapper;
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    /**
     * Same envelope as wrapRequestData, built on a plain JSONObject.
     */
    public static JSONObject wrapJsonData(JSONObject data, boolean isDebug) {
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isDebug ? 0 : 1);
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            return wrapper;
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    /**
     * While FeatureFlags.isDialogEnabled is false the default from AdCacheKeys is used; otherwise
     * the user's configured int.
     */
    public static int getNetType() {
        if (!FeatureFlags.isDialogEnabled()) {
            return AdCacheKeys.defaultNetType;
        }
        return UserSettings.getInstance().getConfigInt();
    }

    public static String getDeviceKey() {
        return ComponentManager.Companion.getInstance().getDeviceProvider().getDeviceKey();
    }

    /**
     * Empty string while the ad-closed flag is off. With the flag on and dialog mode enabled, a
     * stored non-empty value wins; otherwise the OAID from the MDID provider is returned.
     */
    public static String getOaid2(Context context) {
        boolean adClosed = UserSettings.getInstance().isAdClosedFlag();
        if (adClosed) {
            if (FeatureFlags.isDialogEnabled()) {
                String stored = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(stored)) {
                    return stored;
                }
            }
            return ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo().getOaid();
        }
        return "";
    }

    /**
     * Release mode always gets AdCacheKeys.defaultHost. In debug the configured IP is used, first
     * swapped for another constant when it equals one fixed value, and an empty result falls back
     * to the default host.
     */
    public static String getHostForMode(boolean isDebug) {
        if (isDebug) {
            String ip = IpConfig.getInstance().getIp();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(ip)) {
                ip = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (!ip.isEmpty()) {
                return ip;
            }
        }
        return AdCacheKeys.defaultHost;
    }

    /**
     * Host used by most URL builders and by the three host checks further down. In debug an empty
     * IP gives a fixed constant rather than the release host.
     */
    public static String getBaseHost(boolean isDebug) {
        if (isDebug) {
            String ip = IpConfig.getInstance().getIp();
            if (!ip.isEmpty()) {
                return ip;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return AdCacheKeys.defaultHost;
    }

    /**
     * Ignores isDebug and always returns the same constant.
     */
    public static String getDefaultHost(boolean isDebug) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * In debug, the first of three substrings found in the configured IP picks the return value,
     * tested in the order shown; no match or an empty IP gives the default. buildOperatorUrl uses
     * the result as a host.
     */
    public static String getOperatorType(boolean isDebug) {
        if (isDebug) {
            String ip = IpConfig.getInstance().getIp();
            if (!ip.isEmpty()) {
                if (ip.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (ip.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (ip.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    return AdCacheKeys.defaultOperatorType;
                }
            }
        }
        return AdCacheKeys.defaultOperatorType;
    }

    /**
     * Parts go in this order: host, servername, function, separator, debug digit, separator, "0",
     * separator, current millis. With isDebug false at time 1000 the tail reads separator "1",
     * separator "0", separator "1000". The timestamp makes URLs differ from one millisecond to the
     * next.
     */
    public static String buildUrl(String host, String function, String servername, boolean isDebug) {
        return host + servername + function + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isDebug ? 0 : 1)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * Parameter order (funId, servername, host, isDebug) differs from buildUrl's (host, function,
     * servername, isDebug), so callers must match it. The funId, for example 7, follows two
     * constants after the service name.
     */
    public static String buildUrlWithFunId(int funId, String servername, String host, boolean isDebug) {
        return host + servername + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + funId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isDebug ? 0 : 1) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + "0" + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    /**
     * Picks the host with FeatureFlags.isDialogEnabled as the debug flag, and, unlike the two
     * builders above, writes no debug digit or "0" part.
     */
    public static String buildServerUrl(int funId, String serverFunName) {
        return getBaseHost(FeatureFlags.isDialogEnabled()) + serverFunName + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + funId + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    public static String buildRequestUrl(String function, String servername, boolean isDebug) {
        return buildUrl(getBaseHost(isDebug), function, servername, isDebug);
    }

    public static String buildHostUrl(int fun, String servername, boolean isDebug) {
        return buildUrlWithFunId(fun, servername, getBaseHost(isDebug), isDebug);
    }

    public static String buildOperatorUrl(int fun, String servername, boolean isDebug) {
        // getOperatorType's result serves as the host here.
        return buildUrlWithFunId(fun, servername, getOperatorType(isDebug), isDebug);
    }

    public static String buildDefaultHostUrl(int fun, String servername, boolean isDebug) {
        return buildUrlWithFunId(fun, servername, getDefaultHost(isDebug), isDebug);
    }

    /**
     * Only the host is prepended; the url gets no timestamp or parameters.
     */
    public static String prefixWithHost(String url, boolean isDebug) {
        return getBaseHost(isDebug) + url;
    }

    /**
     * Same gate as getOaid2: empty while the ad-closed flag is off. Otherwise a stored non-empty
     * value in dialog mode, else the channel code from DeviceInfo2.
     */
    public static String getDeviceId(Context context) {
        boolean adClosed = UserSettings.getInstance().isAdClosedFlag();
        if (adClosed) {
            if (FeatureFlags.isDialogEnabled()) {
                String stored = SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(stored)) {
                    return stored;
                }
            }
            return DeviceInfo2.getChannelCode(context);
        }
        return "";
    }

    /**
     * Returns null, not an empty string, when nothing is stored.
     */
    public static String getStoredOaid() {
        return SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * With usePhead2 set, this hands off to the shared template; otherwise every call reads every
     * value again. A null context gives an empty object.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean needId, boolean needAndroidId) {
        if (usePhead2) {
            return getCachedDeviceInfo(context, needId, needAndroidId);
        }

        long t0 = SystemClock.elapsedRealtime();
        JSONObject json = new JSONObject();

        if (context != null) {
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getNetType());
                // The session id goes in on every call here; the cached path adds none.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getSessionProvider().getSessionId());
                if (needId && needAndroidId) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                }
                if (needAndroidId) {
                    // The encoding runs on every call here. If it throws, the raw id from
                    // getDeviceId is stored instead.
                    try {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getMdidProvider().encodeAndroidId(getDeviceId(context)));
                    } catch (Exception e) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                    }
                }
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode(context, context.getPackageName()));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionName(context, context.getPackageName()));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(context));
                // Both the system device id and, a few lines down, the device key are always
                // written here, while the cached path uses each only as a fallback.
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceProvider().getSystemDeviceId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCacheKeys.versionTag);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneDisplayName());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneId());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getScreenSize(context));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceKey());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getNetworkType(context));
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo4.getUserAgent(context));

                // No MDID info means neither identifier field is written.
                MdidInfoBean mdid = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdid != null) {
                    if (mdid.getOaid() != null) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdid.getCdid() != null) {
                        json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdid.getCdid());
                    }
                }

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), FontScaleHelper.getInstance().getScale(AppUtils2.getApplication().getResources()));

                long ts = System.currentTimeMillis();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ts);

                // Built piece by piece in the same order as the cached path, with one extra
                // constant appended at the end, so the two paths sign different text.
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(AdCacheKeys.versionTag);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (needAndroidId) {
                    sb.append(getDeviceId(context));
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(ts);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                String sign = HashUtils.hash(sb.toString()).toLowerCase();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        long t1 = SystemClock.elapsedRealtime();
        String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + (t1 - t0);

        return json;
    }

    /**
     * An empty string, not null; the isEmpty check in getCachedDeviceInfo treats both alike, so
     * the next call encodes the id again.
     */
    public static void resetCache() {
        cachedDeviceId = "";
    }

    public static JSONObject getBasicDeviceInfo(Context context) {
        // Resolves to buildDeviceInfo(context, false, true): encoded id present, plain device-id
        // field absent.
        return getDeviceInfo(context, false);
    }

    public static JSONObject getBasicInfoWithAndroidId(Context context) {
        // Resolves to the same buildDeviceInfo(context, false, true) call as getBasicDeviceInfo,
        // but nested under one key.
        return getBasicInfo(context, true);
    }

    /**
     * When a field is present, its string value is encrypted with AESUtils.encrypt and stored
     * under a key, and a key is removed. Any exception is swallowed and the object is returned as
     * far as it got.
     */
    public static JSONObject getEncryptedDeviceInfo(Context context) {
        JSONObject info = getBasicDeviceInfo(context);
        try {
            if (info.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String json = info.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String encrypted = AESUtils.encrypt(json);
                info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encrypted);
                info.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // Ignore
        }
        return info;
    }

    public static boolean isDebugHostSet() {
        // All three checks compare getBaseHost, in the mode FeatureFlags.isDialogEnabled selects,
        // with a fixed constant.
        return getBaseHost(FeatureFlags.isDialogEnabled()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isDebugHostEnabled() {
        return getBaseHost(FeatureFlags.isDialogEnabled()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isTestHost() {
        return getBaseHost(FeatureFlags.isDialogEnabled()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String appendTimestamp(String url) {
        // A url already containing the marker, or null, is returned unchanged; otherwise a
        // separator and the current millis are appended.
        if (url != null && !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return url + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
        }
        return url;
    }

    public static boolean isKnownManufacturerAlt() {
        String brand = android.os.Build.MANUFACTURER ;
        // A null manufacturer is swapped for a constant before the case-insensitive compare;
        // otherwise surrounding spaces are trimmed.
        brand = null == brand ? StringDecoder.decode(new byte[]{}, new byte[]{}) : brand.trim();
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand);
    }

    public static boolean isKnownManufacturer() {
        String brand = android.os.Build.MANUFACTURER ;
        brand = null == brand ? StringDecoder.decode(new byte[]{}, new byte[]{}) : brand.trim();
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand);
    }

    /**
     * The first context passed decides the answer for the rest of the process, as the result is
     * never recomputed.
     */
    public static boolean isLargeScreen(Context context) {
        if(largeScreenChecked) {
            return largeScreen;
        } else {
            largeScreenChecked = true;
            largeScreen = isLargeScreenLayout(context);
            return largeScreen;
        }
    }

    /**
     * The fetch runs on a background thread and the flag is set right after posting, so the
     * getters can still return null until the task ends. If either agent is already set, nothing
     * is posted and the flag stays false.
     */
    public static void initUserAgent(final Context context) {
        if(!userAgentInitialized) {
            if(webUserAgent == null && systemUserAgent == null) {
                ThreadHelper.postBackground(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Each setter runs on its own, so a failure in the web agent lookup
                            // leaves an already stored system agent in place.
                            DeviceInfo.setSystemUserAgent(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            DeviceInfo.setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                        } catch(Throwable e) {
                            e.printStackTrace();
                        }

                    }
                });
                userAgentInitialized = true;
            }

        }
    }

    /**
     * Only values above 0 count as cached. A lookup failure stores 0, so the next call tries
     * again.
     */
    public static long getFirstInstallTime(Context context) {
        if(firstInstallTime > 0L) {
            return firstInstallTime;
        } else {
            PackageManager pm = context.getPackageManager();
            long installTime = 0L;

            try {
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                installTime = packageInfo.firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            firstInstallTime = installTime;
            return installTime;
        }
    }

    /**
     * The SIM country is combined with the locale's language through a format pattern. If
     * formatting throws after the SIM country is read, that raw value is returned as it is. A
     * missing SIM country, or a throw before it is read, falls back to the locale's own country.
     */
    public static String getLocaleString(Context context) {
        Locale locale = Locale.getDefault();
        String cc = null;

        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(tm != null) {
                cc = tm.getSimCountryIso();
                if(cc != null && !cc.equals("")) {
                    cc = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), cc.toLowerCase());
                }
            }
        } catch (Throwable e) {
            ;
        }

        if(cc == null || cc.equals("")) {
            cc = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        return cc == null?StringDecoder.decode(new byte[]{}, new byte[]{}):cc;
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        int version = 0;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * Returns an empty string when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        String name = "";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            name = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return name;
    }

    /**
     * Tries PropertyReader.readFirst and then readSecond. The first non-empty one wins, and the
     * result is never null.
     */
    public static String resolveProperty(Context context, String key) {
        String varName = PropertyReader.readFirst(context, key);
        if(!TextUtils.isEmpty(varName)) {
            return varName;
        } else {
            varName = PropertyReader.readSecond(context, key);
            return !TextUtils.isEmpty(varName)?varName:"";
        }
    }

    /**
     * The SIM value is returned as the telephony service gives it; only the locale fallback is
     * lowercased.
     */
    public static String getCountryCode(Context context) {
        String simCountry = null;

        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(tm != null) {
                simCountry = tm.getSimCountryIso();
            }
        } catch (Throwable e) {
            ;
        }

        if(simCountry == null || simCountry.equals("")) {
            simCountry = Locale.getDefault().getCountry().toLowerCase();
        }

        return simCountry;
    }

    /**
     * Type 1 and 0 are ConnectivityManager's TYPE_WIFI and TYPE_MOBILE. No active network gives an
     * empty string, and an exception returns whatever label was set so far.
     */
    public static String getNetworkType(Context context) {
        String type = "";

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if(info == null) {
                return "";
            }

            if(info.getType() == 1) {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if(info.getType() == 0) {
                // Mobile subtypes fall into groups: 1 and 2, then 3 to 12 with 14, 15 and 17, then
                // 13 (TelephonyManager.NETWORK_TYPE_LTE) alone. Any other value, such as 16, takes
                // the default label.
                switch(info.getSubtype()) {
                case 1:
                case 2:
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 14:
                case 15:
                case 17:
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 13:
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                type = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            ;
        }

        return type;
    }

    /**
     * Width and height come from the default display, joined by a separator; for example 1080 and
     * 2340 give 1080, separator, 2340.
     */
    public static String getScreenResolution(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        return width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Any throwable counts as a ready SIM.
     */
    public static boolean isSimCardReady() {
        try {
            return PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            return true;
        }
    }

    /**
     * Null until initUserAgent's background task has stored a value.
     */
    public static String getSystemUserAgent() {
        return systemUserAgent;
    }

    public static String getWebUserAgent() {
        return webUserAgent;
    }

    /**
     * The constant survives only when the context is null or the lookup throws; otherwise
     * getSimOperator's value is returned as it is.
     */
    public static String getSimOperator4(Context context) {
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if(context != null) {
            try {
                TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                simOperator = tm.getSimOperator();
            } catch (Throwable e) {
                ;
            }
        }

        return simOperator;
    }

    /**
     * Order of sources: region from AppConfig2, then in debug two property reads keyed by
     * getOsName, then the cached Android ID. After that, an empty string when tracking is limited,
     * else a fresh getAndroidId whose non-empty result is cached.
     */
    public static String getUniqueId(Context context) {
        AppConfig2 config = ServiceLocator.get(AppConfig2.class);
        if(config != null) {
            String regionId = config.getRegion();
            if(!TextUtils.isEmpty(regionId)) {
                return regionId;
            }
        }

        if(config != null && config.isDebug()) {
            String varName = resolveProperty(context, config.getOsName());
            if(!TextUtils.isEmpty(varName)) {
                return varName;
            }

            varName = PropertyReader.read(context, config.getOsName());
            if(!TextUtils.isEmpty(varName)) {
                return varName;
            }
        }

        if(androidIdCache != null) {
            return androidIdCache;
        }
        if(config != null && config.isTrackingLimited()) {
            return "";
        }
        String androidId = getAndroidId(context);
        if(!TextUtils.isEmpty(androidId)) {
            androidIdCache = androidId;
        }
        return androidId;
    }

    public static String getAndroidId(Context context) {
        // A cached value is returned even when tracking has since become limited, because the
        // cache is checked before the config.
        if(androidIdCache != null) {
            return androidIdCache;
        } else {
            AppConfig2 config = ServiceLocator.get(AppConfig2.class);
            if(config != null && config.isTrackingLimited()) {
                return "";
            } else {
                String androidId = null;
                if(context != null) {
                    // The cache takes whatever Settings returns; a null leaves it unset, so the
                    // next call reads again.
                    androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    androidIdCache = androidId;
                }

                return androidId;
            }
        }
    }

    /**
     * True when either of the two providers is enabled.
     */
    private static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean gps_enabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean network_enabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return gps_enabled || network_enabled;
    }

    /**
     * Returns {longitude, latitude}; a found location is kept for the life of the process, while
     * null results are not cached.
     */
    public static double[] getLocationLonLat(Context context) {
        if(lastLocation != null) {
            return lastLocation;
        } else {
            if(Build.VERSION.SDK_INT >= 23) {
                // On API 23 and above, null is returned only when both location permissions are
                // missing; one granted is enough.
                int finePermission = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(finePermission != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
            }

            if(!isLocationEnabled(context)) {
                return null;
            } else {
                LocationManager locationManager = (LocationManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Location bestLocation = null;

                for(String provider : locationManager.getProviders(true)) {
                    Location l = locationManager.getLastKnownLocation(provider);
                    // Keeps the fix with the smallest accuracy radius, for example 12 m over 40 m,
                    // across all enabled providers.
                    if(l != null && (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy())) {
                        bestLocation = l;
                    }
                }

                if(bestLocation != null) {
                    lastLocation = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
                    return lastLocation;
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Needs an active, connected network of type 1, which is ConnectivityManager.TYPE_WIFI.
     */
    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        if(context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(connectivityManager != null) {
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if(info != null && info.isConnected() && info.getType() == 1) {
                        result = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        if(context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(connectivityManager != null) {
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if(info != null && info.isConnected()) {
                        result = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public static boolean isDevelopmentSettingEnabled(Context context) {
        boolean enabled = false;

        try {
            // A missing setting reads as the default 0 and so gives false, as does any throwable.
            enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable e) {
            ;
        }

        return enabled;
    }

    public static boolean isAdbEnabled(Context context) {
        boolean enabled = false;

        try {
            enabled = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable e) {
            ;
        }

        return enabled;
    }

    /**
     * A cached non-null value, empty included, is returned at once. On Android 10 and above the
     * result is an empty string, which is then cached. Without the permission, or for a premium
     * config, id stays null and the lookup runs again on the next call.
     */
    @SuppressLint({"HardwareIds"})
    public static String getImei(Context context) {
        if(imeiCache != null) {
            if(!TextUtils.isEmpty(imeiCache)) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imeiCache);
            }

            return imeiCache;
        } else {
            String id = null;
            AppConfig2 config = ServiceLocator.get(AppConfig2.class);
            int sdkInt = Build.VERSION.SDK_INT;
            if(sdkInt >= Build.VERSION_CODES.Q) {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                id = "";
            } else if(!config.isPremium() && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // From API 26 getImei is used; earlier releases use getDeviceId.
                if(sdkInt >= Build.VERSION_CODES.O) {
                    id = telephonyManager.getImei();
                } else {
                    id = telephonyManager.getDeviceId();
                }

                if(id == null) {
                    imeiCache = "";
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
                }
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            imeiCache = id;
            return id;
        }
    }

    /**
     * Gated on the app's targetSdkVersion, not the device's release. A granted permission returns
     * getSubscriberId's value as it is; every other path returns a constant.
     */
    public static String getImsi(Context context) {
        if(context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            int permissionCheck = ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(permissionCheck == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return telephonyManager.getSubscriberId();
            }
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static boolean isLargeScreenLayout(Context context) {
        // The mask 15 selects Configuration's screen-size bits, and 3 or more means
        // SCREENLAYOUT_SIZE_LARGE or XLARGE.
        boolean result = (context.getResources().getConfiguration().screenLayout & 15) >= 3;
        return result;
    }

    /**
     * Reads the string from DeviceJsonUtils.getDeviceId for the configured application. An empty
     * value gives false whatever the argument. Otherwise the last character's code decides: '7'
     * (55, odd) returns expectedParity and '4' (52, even) returns its opposite.
     */
    public static boolean checkPackageNameParity(boolean expectedParity) {
        AppConfig2 config = ServiceLocator.get(AppConfig2.class);
        Application application = config.getApplication();
        String pkn = null == application ? "" : DeviceJsonUtils.getDeviceId(application);
        if(TextUtils.isEmpty(pkn)) {
            return false;
        } else {
            // an even last character inverts the expected value
            char lastk = pkn.charAt(pkn.length() - 1);
            boolean resetBoolean = !((lastk % 2) == 1);
            boolean value = resetBoolean ? !expectedParity : expectedParity;
            Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastk + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return value;
        }
    }

    public static boolean isPackageNameValid() {
        // True exactly when the last character's code is odd.
        return checkPackageNameParity(true);
    }

    public static boolean isAppOpAllowed(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
                // Only this second check's result is used; mode 0 is AppOpsManager.MODE_ALLOWED.
                // Before KitKat the answer is always true, and any exception gives false.
                int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
                return mode == 0;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns the value it stored, so it can be used inline.
     */
    public static String setSystemUserAgent(String systemUserAgent) {
        DeviceInfo.systemUserAgent = systemUserAgent;
        return systemUserAgent;
    }

    public static String setWebUserAgent(String webUserAgent) {
        DeviceInfo.webUserAgent = webUserAgent;
        return webUserAgent;
    }

    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Returns an empty string for a null context and null when no connection info is available; a
     * non-empty address is uppercased.
     */
    private static String getWifiMacAddress(Context context) {
        if(context == null) {
            return "";
        } else {
            WifiManager wifi = (WifiManager)context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            WifiInfo info = null;

            try {
                info = wifi.getConnectionInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(info == null) {
                return null;
            } else {
                String mac = info.getMacAddress();
                if(!TextUtils.isEmpty(mac)) {
                    mac = mac.toUpperCase(Locale.ENGLISH);
                }

                return mac;
            }
        }
    }

    private static String getNetworkInterfaceMac() {
        try {
            // Walks the interfaces until one's name matches a constant. Running out makes
            // nextElement throw, which the catch turns into an empty string.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();

            NetworkInterface intf;
            do {
                intf = interfaces.nextElement();
                if(intf == null) {
                    return "";
                }
            } while(!intf.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})));

            byte[] mac = intf.getHardwareAddress();
            if(mac == null) {
                return "";
            }

            // Each byte is formatted and appended, then the last character of the joined text is
            // deleted, so a six-byte address leaves six chunks minus one trailing character.
            StringBuilder buf = new StringBuilder();
            for(byte b : mac) {
                Byte aMac = b;
                buf.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), aMac));
            }

            if(!TextUtils.isEmpty(buf)) {
                buf.deleteCharAt(buf.length() - 1);
            }

            return buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private static String getMacFromCommand() {
        try {
            // Runs a fixed command and reads its standard output; an IOException gives null.
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            // returns the first line of the output, or null when there is none
            String line = "";
            do {
                if(line == null) {
                    return null;
                }
                line = input.readLine();
            } while(line == null);

            return line.trim();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Chooses the source by release: the Wi-Fi manager below API 23, the command on API 23, and
     * the network interfaces from API 24. Any non-null result, empty included, is cached for good.
     */
    public static String getMacAddress(Context context) {
        if(macAddressCache != null) {
            return macAddressCache;
        } else {
            String macAddress;
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                macAddress = getWifiMacAddress(context);
            } else if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                macAddress = getMacFromCommand();
            } else {
                macAddress = getNetworkInterfaceMac();
            }

            if(macAddress != null) {
                macAddressCache = macAddress;
            }

            return macAddress;
        }
    }

    private static String systemUserAgent;

    private static String webUserAgent;

    /**
     * Zero means not yet read, or the last read failed.
     */
    private static long firstInstallTime;

    private static boolean largeScreen;

    /**
     * Set before largeScreen is computed, and together with it on the first call.
     */
    private static boolean largeScreenChecked;

    /**
     * Null means no cached value, so getImei looks the value up again.
     */
    private static String imeiCache = null;

    private static String androidIdCache;

    private static String macAddressCache = null;

    /**
     * Holds {longitude, latitude} once a last-known fix is found.
     */
    private static double[] lastLocation;

    /**
     * Evaluated once, when the class is initialized.
     */
    public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Set when the user-agent task is posted, not when it finishes.
     */
    private static boolean userAgentInitialized;

    /** 屏幕规格：宽x高（像素）与密度 */
    public static String getSpec(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Reads the resources' display metrics rather than the WindowManager's default display
        // used above; for example 1080, 2340 and 440 give "1080x2340@440".
        return metrics.widthPixels + "x" + metrics.heightPixels + "@" + metrics.densityDpi;
    }

    /** 设备概况：厂商、型号与系统版本 */
    public static String getProfile(Context context) {
        // Values are joined with single spaces, so a model with spaces of its own cannot be split
        // back out of the string.
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }
}
