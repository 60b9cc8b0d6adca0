// Stand-in for the GDT ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static final Map<String, Boolean> SETTINGS = new HashMap<>();
    private static boolean agreePrivacyStrategy = true;
    private static boolean collectAppInstallStatus = true;

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        SETTINGS.putAll(info);
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        SETTINGS.putAll(info);
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
