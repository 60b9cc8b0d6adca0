/*
 * Starts the WindAds SDK with an app id and key. These come from the request config's backup id
 * and resolved page key, or else from the first two platform ids listed under a decoded key. With
 * both present, the SDK receives a custom controller that supplies IMEI and OAID and declines the
 * app list and phone state. The loader is then activated and the values logged; otherwise an error
 * is logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

import java.util.List;

public class WindAdsInitializer extends BaseAdLoader {
    public static final String SOURCE_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String appId;
    private String appKey;

    @Override
    public String getSourceType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isFeatureEnabled(int feature) {
        // Only features 2 and 3 count as enabled, while isAllowed returns false for every feature.
        return feature == 2 || feature == 3;
    }

    @Override
    public boolean isAllowed(int feature) {
        return false;
    }

    @Override
    public void doLoad(final Context context, AdRequestConfig iFilter) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        appId = iFilter.getBackupId();
        appKey = iFilter.getPageKeyResolved();
        // The fallback runs when either value is empty and replaces both. A list of at least two
        // is needed: ["a","b","c"] gives appId "a" and appKey "b". A shorter list leaves the
        // earlier values, which then fail the check below.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            List<String> keys = iFilter.getPlatformIds(key);
            if (keys != null && keys.size() > 1) {
                appId = keys.get(0);
                appKey = keys.get(1);
            }
        }
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
            WindAds windAds = WindAds.sharedAds();
            WindAdOptions options = new WindAdOptions(appId, appKey);
            options.setCustomController(new WindCustomController() {
                @Override
                public String getDevImei() {
                    // Uses the context captured from this doLoad call.
                    return DeviceUtils.getImei(context);
                }

                @Override
                public boolean isCanUseAppList() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public String getDevOaid() {
                    return SdkFacade.getParams().getOaid();
                }

            });

            windAds.startWithOptions(context, options);
            // activate runs only after startWithOptions and only on the success path.
            activate();
            Logger.info(null, getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey);
        } else {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both getters return null before doLoad, and otherwise return whatever the last call stored,
     * which may be empty.
     */
    public String getAppId() {
        return appId;
    }

    public String getSecret() {
        return appKey;
    }
}
