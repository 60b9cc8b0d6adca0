// Stand-in for the SensorsData SDK's logger SALog (no registry here serves the SDK): writes to android.util.Log.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public class SALog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
