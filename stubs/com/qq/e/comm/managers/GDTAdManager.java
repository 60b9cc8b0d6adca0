// Stand-in for the GDT ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.qq.e.comm.managers;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdManager {

    /** No bidding service behind the stand-in: no buyer id. */
    public String getBuyerId(Map<String, Object> params) {
        return "";
    }

    public String getSDKInfo(String posId) {
        return "";
    }

    /** No downloaded app is waiting: 0, no dialog. */
    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return 0;
    }
}
