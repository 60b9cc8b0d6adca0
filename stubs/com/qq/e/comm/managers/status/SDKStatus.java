// Stand-in for the GDT ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.qq.e.comm.managers.status;

public class SDKStatus {

    public static String getPluginVersion() {
        return "";
    }
}
