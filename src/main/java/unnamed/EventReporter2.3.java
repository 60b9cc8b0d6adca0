package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 {

    public static void reportAdRequest(AdPosition adPosition, RequestRecord record, int code, String errMsg) {
        if (adPosition == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            putEventFields(adPosition, json);

            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), code);
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), errMsg);
            if (!TextUtils.isEmpty(adPosition.getAdConfigId())) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPosition.getAdConfigId());
            }
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getECpmCache());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getExtraData());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getAdBidCount());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getCacheExpire());
            if (adPosition.getAdUnitId() != null) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPosition.getAdUnitId());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adPosition.getCacheAgeFromLast());
            if (adPosition.getFillRate() != -1.0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getFillRate());
            }
            long cacheAge = adPosition.getCacheAgeAndLog();
            if (cacheAge > 0L) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), cacheAge);
            }
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getLoadTime());

            if (!TextUtils.isEmpty(adPosition.getMediaId())) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPosition.getMediaId());
            }

            if (record != null) {
                if (!TextUtils.isEmpty(record.getRequestId())) {
                    json.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), record.getRequestId());
                }
                if (record.getCacheHit() != null) {
                    json.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), record.getCacheHit());
                }
            }

            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getConfigFromCache());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getUsePresetCache());
            if (adPosition.getPresetCache() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getPresetCache());
            }
            if (adPosition.getEcpmDouble() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getEcpmDouble());
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceInfo.getSpec(SdkFacade.getContext()));
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    DeviceInfo.getProfile(SdkFacade.getContext()));
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), NetworkUtils2.getNetworkType());

            if (adPosition.getAdKey() != null) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPosition.getAdKey());
            }

            putOptionalSection(json, adPosition);
            putOptionalFields(json, adPosition, true);

            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(adPosition.getAdNetwork()) && adPosition.getBidPrice() > 0.0) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPosition.getBidPrice());
            }

            // Successful and failed requests are reported under different event names
            if (code == 200) {
                getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            } else {
                getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}), json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportAdLoad(AdPosition adPosition) {
        if (adPosition == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {

            putEventFields(adPosition, json);

            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getUsePresetCacheFlag());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getAdType());

            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getAdBidCount());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getCacheExpire());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adPosition.getAdSlot());

            if (adPosition.getPresetKey() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adPosition.getPresetKey());
            }

            putOptionalSection(json, adPosition);
            getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
