/*
 * Static pass-through to SdkFacade and AppContext with no state of its own, so each call returns
 * whatever those classes hold at that moment.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * SdkFacade 的另一入口（日志 / 调试开关、SDK 配置）。
 */
public class AdDebugSwitch {

    public static AdRequestConfig getConfig() {
        return SdkFacade.getConfig();
    }

    /**
     * Returns the same object as getConfig.
     */
    public static AdRequestConfig getAppType() {
        return SdkFacade.getConfig();
    }

    public static SdkParams getParams() {
        return SdkFacade.getParams();
    }

    /**
     * Comes from AppContext, not SdkFacade, unlike the other getters.
     */
    public static Application getApplicationContext() {
        return AppContext.getApplication();
    }

    public static Context getContext() {
        return SdkFacade.getContext();
    }

    public static String getChannelName() {
        return SdkFacade.getChannelName();
    }

    public static boolean isDebugEnabled() {
        return SdkFacade.isDebugEnabled();
    }

    /**
     * Reads SdkFacade's debug-log switch, which is separate from isDebugEnabled.
     */
    public static boolean isLogEnabled() {
        return SdkFacade.isDebugLogEnabled();
    }

    public static boolean isInitPending() {
        return SdkFacade.isInitPending();
    }

    public static String getDeviceId(Context context) {
        return SdkFacade.getDeviceId(context);
    }
}
