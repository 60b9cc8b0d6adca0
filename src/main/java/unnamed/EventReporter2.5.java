package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 {
    public static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private EventReporter2() {
    }

    public static class InstanceHolder {
        private static final EventReporter2 INSTANCE = new EventReporter2(null);

        private InstanceHolder() {
        }

        public static EventReporter2 getInstance() {
            return INSTANCE;
        }
    }

    public void saveAndUploadEvent(String eventName, JSONObject json) {
        try {
            json = addSection(eventName, json);
            EventReporter7.getInstance(SdkFacade.getApplicationContext()).upload(eventName, json);

            if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                EventSink.getInstance().upload(SdkFacade.getApplicationContext(), eventName, json);
            }
        } catch (JSONException e) {
        }
    }

    public static void recordEvent(String eventName, JSONObject json) {
        EventReporter2.getInstance().saveEvent(eventName, json);
    }

    public static void reportDetailedEvent(final AdPosition adPosition, AdError2 adError) {
        if (adPosition == null) {
            return;
        }

        JSONObject json = new JSONObject();
        try {
            putEventFields(adPosition, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getErrorCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getErrorMessage());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdBidCount());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getEcpmBase());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdCacheSize());

            putOptionalSection(json, adPosition);
            EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void doNothing(AdPosition adPosition) {
    }

    public static void reportBasicEvent(final AdPosition adPosition) {
        if (adPosition == null) {
            return;
        }

        JSONObject json = new JSONObject();
        try {

            putEventFields(adPosition, json);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getUsePresetCacheFlag());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdCodeTag());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdBidCount());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getEcpmBase());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdCacheSize());
            if (adPosition.getPresetCache() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adPosition.getPresetCache());
            }

            putOptionalSection(json, adPosition);
            EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportEventWithCode(final AdPosition adPosition, int statusCode) {
        if (adPosition == null) {
            return;
        }

        JSONObject json = new JSONObject();
        try {
            putEventFields(adPosition, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdBidCount());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getEcpmBase());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getCacheAge());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusCode);

            putOptionalSection(json, adPosition);
            EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportSimpleEvent(final AdPosition adPosition) {
        if (adPosition == null) {
            return;
        }

        JSONObject json = new JSONObject();
        try {

            putEventFields(adPosition, json);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdBidCount());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getEcpmBase());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getCacheAge());

            putOptionalSection(json, adPosition);
            EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportStatusEvent(RequestRecord requestRecord) {

        JSONObject json = new JSONObject();
        try {
            final int BYPASSED = 2;
            final int RESUMED = 4;

            int status = requestRecord.getResponseCode();
            boolean bypassed = requestRecord.getCacheLevel() == BYPASSED;

            putRequestFields(requestRecord, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getElapsedTime());

            if (!bypassed) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getSuccess());
            }

            if (!bypassed && (status == BYPASSED || status == RESUMED)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        requestRecord.formatStatusCode(requestRecord.getStatusCode()));

                if (!TextUtils.isEmpty(requestRecord.getClickId())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getClickId());
                }

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getBackoffMultiplier());

                if (!TextUtils.isEmpty(requestRecord.getPageTag())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getPageTag());
                }

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getAttemptCount());
            }

            if (!TextUtils.isEmpty(requestRecord.getRequestParams())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getRequestParams());
            }

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter2.getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    public static String getSdkVersion() {
        return LoadReason.getSdkVersion();
    }

    public void saveEvent(String eventName, JSONObject json) {
        try {
            json = addSection(eventName, json);
            EventReporter7.getInstance(SdkFacade.getApplicationContext()).upload(eventName, json);
        } catch (JSONException e) {
        }
    }
}
