/*
 * Keeps one shared instance that hands out one AlarmScheduler per name, built on first request
 * from the package name, a separator and that name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class PreferenceManager2 {

    private static PreferenceManager2 instance;
    private static final String prefixSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    private HashMap<String, AlarmScheduler> prefsCache = new HashMap<String, AlarmScheduler>();
    private Context appContext;

    private PreferenceManager2(Context context) {
        Context temp = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null, so appContext
        // is never null.
        appContext = temp != null ? temp : context;
    }

    public static PreferenceManager2 getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceManager2(context);
        }
        return instance;
    }

    public AlarmScheduler getPrefs(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Holding the map's lock across lookup and insert means two threads asking for one name
        // get the same object.
        synchronized (prefsCache) {
            AlarmScheduler prefs = prefsCache.get(name);
            if (prefs == null) {
                prefs = new AlarmScheduler(appContext, appContext.getPackageName() + prefixSeparator + name);
                prefsCache.put(name, prefs);
            }
            return prefs;
        }
    }
}
