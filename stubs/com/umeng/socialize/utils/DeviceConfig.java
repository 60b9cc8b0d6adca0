// Stand-in for the Umeng share SDK's DeviceConfig (no registry here serves it). A device-id stand-in: it invents
// no ids, so both answers are empty.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    public static String getDeviceId(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }
}
