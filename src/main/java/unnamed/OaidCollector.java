/*
 * Adds OAID data to a JSON payload under the "oaid" key when the ad configuration enables it. fill
 * returns true both when OAID is disabled and when the data was stored, and false only when the
 * helper returns no map, leaving the payload unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OaidCollector extends BaseRomCollector {

    public final Context context;
    public final AdConfigSource configSource;

    public OaidCollector(Context context, AdConfigSource configSource) {
        super(true, false);
        this.context = context;
        this.configSource = configSource;
    }

    @Override
    public String getName() {
        return "Oaid";
    }

    @Override
    public boolean fill(JSONObject json) throws JSONException {
        AdConfigSource source = this.configSource;
        SharedPreferences preferences = source.preferences;
        // Whether to enable the oaid configuration
        if (!source.isOaidEnabled()) {
            // A disabled setting counts as success, so the payload is left without an "oaid" field
            // rather than failing.
            return true;
        }
        Map oaidDataMap = OaidHelper.getOaidMap(context);
        if (oaidDataMap == null) {
            return false;
        }
        // JSONObject(Map) turns each map entry into a field of a nested object placed under
        // "oaid".
        JSONObject jsonObject = new JSONObject(oaidDataMap);
        json.put("oaid", jsonObject);
        return true;
    }
}
