/*
 * Adds the device's cdid value to a JSON object when one is available and reports whether it did
 * so.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdidCollector extends BaseRomCollector {

    public final AdConfigSource deviceInfo;

    @Override
    public boolean addToJson(JSONObject json) throws JSONException {
        // The id is looked up from the context held by the config source; nothing is cached here,
        // so each call repeats the lookup.
        String cdid = DeviceIdUtils.getCdid(deviceInfo.context);
        if (!TextUtils.isEmpty(cdid)) {
            json.put("cdid", cdid);
            // The return value tells the caller whether a field was added: true only when the id
            // is non-empty, and false for null or empty.
            return true;
        }
        return false;
    }

    public CdidCollector(AdConfigSource deviceInfo) {
        super(true, false);
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String getName() {
        return "Cdid";
    }
}
