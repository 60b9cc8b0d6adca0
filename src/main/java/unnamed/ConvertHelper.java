package unnamed;

import android.content.Context;

/**
 * Keeps the convert SDK's click id in its preferences (the names and keys of ClickConstants) and gives the app id
 * the analytics client was set up with.
 */
public final class ConvertHelper {
    private ConvertHelper() {
    }

    public static class AppInfo {
        public final String appId;

        AppInfo(String appId) {
            this.appId = appId;
        }
    }

    public static AppInfo getAppInfo(Context context) {
        return new AppInfo(AppLogFacade.getAppId());
    }

    public static void saveClickIdInfo(Context context, ClickIdInfo info) {
        context.getSharedPreferences(ClickConstants.SP_NAME_CONVERT_CLICK_ID, Context.MODE_PRIVATE).edit()
                .putString(ClickConstants.KEY_CLICK_ID_PRIMARY, info.clickId)
                .putString(ClickConstants.KEY_CLICK_ID_NATURE_PRIMARY, info.clickIdNature)
                .putString(ClickConstants.KEY_HUME_CHANNEL_ID_PRIMARY, info.humeChannelId)
                .putString(ClickConstants.KEY_CLICK_ID_SOURCE_PRIMARY, info.from.name())
                .apply();
    }

    public static String getClickId(Context context) {
        return context.getSharedPreferences(ClickConstants.SP_NAME_CONVERT_CLICK_ID, Context.MODE_PRIVATE)
                .getString(ClickConstants.KEY_CLICK_ID_PRIMARY, null);
    }
}
