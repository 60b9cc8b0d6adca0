// Stand-in for the SensorsData SDK's SensorsDataAutoTrackHelper: the SDK's build plugin puts these calls next to
// clicks, dialog buttons and web-view loads (the app's own call is still made beside each one). Here they do nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
    }

    public static void loadUrl2(View webView, String url) {
    }

    public static void postUrl2(View webView, String url, byte[] postData) {
    }
}
