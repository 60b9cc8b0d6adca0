package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id written into crash reports: the system's Android id.
 */
public class DeviceIdProvider {
    private final Context context;

    public DeviceIdProvider(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
