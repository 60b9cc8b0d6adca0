/*
 * Keeps charge timing in private SharedPreferences. load reads both values into a new object, and
 * save writes them back asynchronously with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 充电计时的持久化数据
 */
public class BatteryStorage {
    private static final String PREFS = "battery_storage";
    private static final String KEY_CHARGE_TIME = "chargeTime";
    private static final String KEY_LAST_TIME = "lastTime";

    public long chargeTime;
    /**
     * -1 is the default both here and in load, so a value that was never saved reads back as -1,
     * while chargeTime starts at 0.
     */
    public long lastTime = -1;

    public static BatteryStorage load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        BatteryStorage data = new BatteryStorage();
        data.chargeTime = prefs.getLong(KEY_CHARGE_TIME, 0);
        data.lastTime = prefs.getLong(KEY_LAST_TIME, -1);
        return data;
    }

    public static void save(Context context, BatteryStorage data) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_CHARGE_TIME, data.chargeTime)
                .putLong(KEY_LAST_TIME, data.lastTime)
                .apply();
    }
}
