package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * Reads the values a debug build may override: a system property, a system setting, or the app's own preferences.
 */
public final class PropertyReader {
    private PropertyReader() {
    }

    /** The system property of that name, or null. */
    public static String readFirst(Context context, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    /** The system setting of that name, or null. */
    public static String readSecond(Context context, String key) {
        if (context == null || key == null || key.isEmpty()) {
            return null;
        }
        try {
            return Settings.System.getString(context.getContentResolver(), key);
        } catch (Exception e) {
            return null;
        }
    }

    /** The value the app keeps under that name in its preferences, or null. */
    public static String read(Context context, String key) {
        if (context == null || key == null || key.isEmpty()) {
            return null;
        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }
}
