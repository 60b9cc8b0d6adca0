/*
 * Builds the JSON payloads and signing text that accompany outgoing requests, using an AppConfig2
 * and a UserAccount looked up from ServiceLocator. buildDeviceJson gathers identifiers, app
 * settings and Build fields into one flat object. wrapWithDeviceInfo nests that object inside the
 * caller's data, and wrapObject then places the result under a single outer key. The
 * getNetwork*Name methods each return one of four decoded constants chosen by
 * AppConfig2.getMemoryClass(). buildSignSource joins token, sign and body with a suffix that ends
 * in the current time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceJsonUtils {

    public static final int TYPE_DEFAULT = 0;
    /**
     * TYPE_LEGACY has the same value as TYPE_DEFAULT (0), so no comparison can tell the two apart.
     */
    @Deprecated
    public static final int TYPE_LEGACY = TYPE_DEFAULT;


    /**
     * Returns null when jsonObject is null; optJSONObject also gives null when the key is missing
     * or its value is not a JSON object.
     */
    @Nullable
    public static JSONObject getChildObject(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        return jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The result changes on every call because the last part is System.currentTimeMillis(), so two
     * calls with equal inputs give different strings.
     */
    public static String buildSignSource(String token, String sign, String body) {

        StringBuilder sb = new StringBuilder();
        sb.append(token)
                .append(sign)
                .append(body);
        // The search covers the whole joined text, including token and sign, not just body, and so
        // picks one of the two separators appended below.
        int index = sb.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (index == -1) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This decoded piece always comes right before the timestamp, whichever separator was
        // chosen.
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    /**
     * data is changed in place and must be non-null; a JSONException from put is only logged, and
     * data is still wrapped without the device entry.
     */
    public static JSONObject wrapWithDeviceInfo(JSONObject data, Context context) {
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceJson(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wrapObject(data);
    }

    /**
     * A getMemoryClass() value of 0, 2 or 3 picks its own constant, and any other value, such as 1
     * or -1, falls to the last branch; the getNetwork*Name methods below all follow this pattern
     * with their own constants.
     */
    public static String getNetworkTypeName() {
        AppConfig2 deviceInfo = getDeviceInfo();
        if (deviceInfo.getMemoryClass() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String getNetworkOperatorName() {
        AppConfig2 deviceInfo = getDeviceInfo();
        if (deviceInfo.getMemoryClass() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String getNetworkAccessName() {
        AppConfig2 deviceInfo = getDeviceInfo();
        if (deviceInfo.getMemoryClass() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String getNetworkClassName() {
        AppConfig2 deviceInfo = getDeviceInfo();
        if (deviceInfo.getMemoryClass() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String getNetworkStateName() {
        AppConfig2 deviceInfo = getDeviceInfo();
        if (deviceInfo.getMemoryClass() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * When put fails, the caller's data comes back unwrapped, so the result can have either shape.
     */
    public static JSONObject wrapObject(JSONObject data) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
            result = data;
        }
        return result;
    }

    /**
     * Unlike wrapObject, a failed put here returns the new empty object, and the array is dropped.
     */
    public static JSONObject wrapArray(JSONArray data) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
        }
        return result;
    }


    public static String getNetworkSubtypeName() {
        AppConfig2 deviceInfo = getDeviceInfo();
        if (deviceInfo.getMemoryClass() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String getNetworkCarrierName() {
        AppConfig2 deviceInfo = getDeviceInfo();
        if (deviceInfo.getMemoryClass() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (deviceInfo.getMemoryClass() == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * Looks up AppConfig2 again on every call; nothing is cached in this class.
     */
    private static AppConfig2 getDeviceInfo() {
        return ServiceLocator.get(AppConfig2.class);
    }

    /**
     * Prefers getRegion() from AppConfig2 and falls back to DeviceInfoHelper.getUniqueId when that
     * is null or empty. buildDeviceJson repeats the same fallback except in the test environment.
     */
    public static String getDeviceId(Context context) {
        AppConfig2 appConfig2 = ServiceLocator.get(AppConfig2.class);
        String sign = appConfig2.getRegion();
        if (TextUtils.isEmpty(sign)) {
            sign = DeviceInfoHelper.getUniqueId(context);
        }

        return sign;
    }

    public static JSONObject buildDeviceJson(Context context) {
        JSONObject obj = new JSONObject();

        AppConfig2 appConfig2 = ServiceLocator.get(AppConfig2.class);
        UserAccount userAccount = ServiceLocator.get(UserAccount.class);

        // Both services are already fetched at this point, but a null context gives back an empty
        // object with no fields.
        if (context == null) {
            return obj;
        }

        try {
            String deviceId;
            // The test environment uses a fixed decoded id and never reads the region or the
            // device's unique id.
            if (appConfig2.isTestEnvironment()) {
                deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                deviceId = appConfig2.getRegion();
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = DeviceInfoHelper.getUniqueId(context);
                }
            }

            // This inner try means a failure in encrypting or encoding the id only skips these two
            // fields and the rest of the object is still filled.
            try {
                // The same id is stored twice, once through StringCipher.encrypt and once through
                // Convert.encode; an empty id stores "" under both keys.
                String deviceIdUtf8 = !TextUtils.isEmpty(deviceId) ? StringCipher.encrypt(deviceId) : "";
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceIdUtf8);

                String deviceIdBase = !TextUtils.isEmpty(deviceId) ? Convert.encode(deviceId) : "";
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceIdBase);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // An empty IMEI is stored as "", and a failure here is logged without stopping the
                // fields that follow.
                String imei = DeviceInfoHelper.getImei(context);
                String imeiUtf8 = !TextUtils.isEmpty(imei) ? StringCipher.encrypt(imei) : "";
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imeiUtf8);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // From here on, an exception is caught only by the outer handlers, so every field
            // after the failing put is missing from the returned object.
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getOsName());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getChannel());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getAppName());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getSessionId());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getSDKVersionCode());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PackageUtils2.getVersionName(context, context.getPackageName()));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getScreenDensity());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getBuildNumber());

            // The endpoint key is added only when getEndpoint() is non-empty, so the key can be
            // absent rather than empty.
            try {
                String endpointName = appConfig2.getEndpoint();
                if (!TextUtils.isEmpty(endpointName)) {
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringCipher.encrypt(endpointName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            String account = appConfig2.getUserId();
            // The charset name comes from a decoded constant; an UnsupportedEncodingException goes
            // to the outer catch and leaves out all the later fields.
            account = TextUtils.isEmpty(account) ? "" : URLEncoder.encode(account, StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), account);

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.BRAND);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MANUFACTURER);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.MODEL);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), android.os.Build.VERSION.RELEASE);//安卓版本

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());

            // The platform key is left out entirely when getPlatform() is empty.
            if (!TextUtils.isEmpty(appConfig2.getPlatform())) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getPlatform());
            }

            // The user id is added only when both the UserAccount service and its UserInfo are
            // non-null; otherwise the key is absent.
            if (userAccount != null) {
                UserInfo userInfo = userAccount.getUserInfo();
                if (userInfo != null) {
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.getUserId());
                }
            }
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getAppVersion());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }
}
