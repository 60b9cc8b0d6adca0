/*
 * Thin entry point for device ids that forwards to DeviceUtils: the Android id or an empty string,
 * and an IMEI that is always empty.
 */
package unnamed;

import android.content.Context;

/**
 * 设备标识
 */
public final class DeviceInfoHelper {

    private DeviceInfoHelper() {
    }

    public static String getUniqueId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    public static String getImei(Context context) {
        return DeviceUtils.getImei(context);
    }
}
