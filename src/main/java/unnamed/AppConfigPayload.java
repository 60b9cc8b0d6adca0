/*
 * Builds a JSON object with the ad config's app ID under "appId" and a fresh copy of the extra
 * settings under "config".
 */
package unnamed;

import org.json.JSONObject;

public class AppConfigPayload implements JsonBuilders.JsonPayload {

    public final AdConfigSource adConfig;
    public final JSONObject extraConfig;

    public AppConfigPayload(AdConfigSource adConfig, JSONObject extraConfig) {
        this.adConfig = adConfig;
        this.extraConfig = extraConfig;
    }

    @Override
    public Object toJson() {
        JSONObject root = new JSONObject();
        JSONObject configJson = new JSONObject();
        ConfigWriter.copyInto(extraConfig, configJson);
        // Any throwable from reading the app ID or from either put is swallowed, so the returned
        // root may lack one or both keys; copyInto runs before this guard and is not covered by
        // it.
        try {
            root.put("appId", adConfig.config.appId);
            root.put("config", configJson);
        } catch (Throwable ignore) {
        }
        return root;
    }
}
