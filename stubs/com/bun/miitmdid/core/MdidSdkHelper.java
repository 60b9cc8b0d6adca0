// Stand-in for the MSA OAID SDK's MdidSdkHelper (no registry here serves the SDK). A device-id stand-in: it
// invents no OAID, so it answers "not supported" with no supplier.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
