package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The convert SDK's activation: once the analytics ids are known (IdLoadListener) or the SDK starts
 * (ConvertSdkManager), the kept click id goes into the analytics client's request header (ClickIdHeaderUpdater).
 */
public class ChannelManager {
    public static volatile String oaid;

    public static void init(Context context, AppLogApi appLog) {
        String clickId = ConvertHelper.getClickId(context);
        if (appLog != null && !TextUtils.isEmpty(clickId)) {
            appLog.setClickIdListener(new ClickIdHeaderUpdater(clickId));
        }
    }
}
