/*
 * Gives a per-install id. The first call makes a random UUID and stores it in the private
 * "device_ids" preferences; later calls read it back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Ids of this install: the cdid is made once and kept in the app's preferences.
 */
public final class DeviceIdUtils {
    private static final String PREFS = "device_ids";
    private static final String KEY_CDID = "cdid";

    private DeviceIdUtils() {
    }

    /**
     * Synchronized so two first calls at once cannot each create and store a different UUID; a
     * null context gives null.
     */
    public static synchronized String getCdid(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cdid = prefs.getString(KEY_CDID, null);
        if (cdid == null) {
            cdid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_CDID, cdid).apply();
        }
        return cdid;
    }
}
