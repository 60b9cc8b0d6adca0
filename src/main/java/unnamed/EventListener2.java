package unnamed;

import org.json.JSONObject;

/**
 * Told by the analytics SDK when its device ids load or fail and when its remote setup ends (IdLoadListener).
 */
public interface EventListener2 {
    void onIdLoaded(String did, String iid, String ssid);

    void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid);

    void onIdError(String code, String message);

    void onSetupComplete(boolean changed, JSONObject config);

    void onSetupFailed(boolean changed, JSONObject config);

    /** A value the SDK reads for the app (the OAID: AdEventListener4). */
    class Event {
        public String value;
    }
}
