/*
 * Sends single device attributes to the analytics profile: each public method puts one value under
 * a decoded key in a fresh JSONObject and passes it to AnalyticsHelper.reportProfile with false.
 * The methods share no state and can be called in any order, and every failure inside the try
 * blocks is dropped without a report.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息上报工具
 */
public class DeviceInfoReporter {

    /**
     * 上报OAID
     * @param oaid OAID值
     */
    public static void reportOaid(final String oaid) {
        // Any exception here, including one from reportProfile, is swallowed, so callers never
        // learn whether the OAID was sent.
        try {
            final JSONObject customFields = new JSONObject();
            customFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            AnalyticsHelper.reportProfile(customFields, false);
        } catch (final Exception ignored) {
        }
    }

    /**
     * 根据模拟器检测和受限状态上报对应的值
     */
    public static void reportDeviceId() {
        // The emulator check is made first, so a suspected emulator reports its own value even
        // when the user is also restricted.
        try {
            String deviceId;
            if (RootDetector.isEmulatorSuspected(AppUtils2.getApplication())) {
                deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // On a real device the reported value depends only on the restricted flag from
                // UserSettings.
                deviceId = UserSettings.getInstance().isRestricted() ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            final JSONObject customFields = new JSONObject();
            customFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            AnalyticsHelper.reportProfile(customFields, false);
        } catch (final Exception ignored) {
        }
    }

    /**
     * 上报是否支持广点通
     * @param supportGDT 是否支持
     */
    public static void reportGdtSupport(final boolean supportGDT) {
        // Only JSONException is caught here and in reportSha1, so a runtime exception from
        // reportProfile reaches the caller.
        try {
            final JSONObject customFields = new JSONObject();
            customFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), supportGDT);
            AnalyticsHelper.reportProfile(customFields, false);
        } catch (final JSONException ignored) {
        }
    }

    /**
     * 上报SHA1
     * @param sha1 SHA1值
     */
    public static void reportSha1(final String sha1) {
        try {
            final JSONObject customFields = new JSONObject();
            customFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sha1);
            AnalyticsHelper.reportProfile(customFields, false);
        } catch (final JSONException ignored) {
        }
    }

    /**
     * 上报IMEI
     * @param imei IMEI值
     */
    public static void reportImei(final String imei) {
        // Null or empty IMEI values are skipped before any JSON is built, so nothing is reported
        // for them.
        if (TextUtils.isEmpty(imei)) {
            return;
        }
        try {
            final JSONObject customFields = new JSONObject();
            customFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
            AnalyticsHelper.reportProfile(customFields, false);
        } catch (final Exception ignored) {
        }
    }
}
