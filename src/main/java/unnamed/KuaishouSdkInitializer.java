/*
 * Initialises the Kuaishou SDK with the first app id configured for this platform. The loader is
 * marked active only when that initialisation succeeds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;

import java.util.List;

/**
 * 快手广告SDK
 */
public class KuaishouSdkInitializer extends BaseAdLoader {

    private String appId;

    @Override
    public String getSourceType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void doLoad(Context context, AdRequestConfig config) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        List<String> ids = config.getPlatformIds(key);
        // With no ids, the field keeps any app id set by an earlier call.
        if (ids != null && ids.size() > 0) {
            appId = ids.get(0);
        }
        // Without an app id the SDK is not initialised; only an error is logged.
        if (TextUtils.isEmpty(appId)) {
            Logger.error(null, getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (KsAdSDK.init(context, appId)) {
            activate();
        }
    }
}
