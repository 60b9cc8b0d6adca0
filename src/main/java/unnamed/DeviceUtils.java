/*
 * Gives the Android id with an empty string in place of null, an IMEI that is always empty, and
 * whether an active network is connected. For a null context, getDeviceId returns an empty string
 * and isNetworkConnected returns false instead of throwing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * 设备标识与网络状态
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 应用无权读取 IMEI（Android 10 起），给出空值 */
    public static String getImei(Context context) {
        return "";
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // With no default network, getActiveNetworkInfo gives null, which counts as offline, as
        // does a network that exists but is not connected.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
