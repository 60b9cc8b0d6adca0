package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Reads the OAID through the device vendor's id service. No such service is present here, so there is no OAID
 * and the collector leaves it out.
 */
public final class OaidHelper {
    private OaidHelper() {
    }

    public static Map<String, String> getOaidMap(Context context) {
        return null;
    }
}
