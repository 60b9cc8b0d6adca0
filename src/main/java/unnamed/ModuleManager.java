/*
 * Process-wide singleton that hands out one ModuleStorage per module name and one AlarmScheduler
 * per action. Each is created on first request while holding the lock of its map, so later calls
 * with the same key return the same object.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 存储管理器，管理module的获取
 *
 */
public class ModuleManager {

    private static final String MODULE_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static ModuleManager instance;

    private Context context;

    private HashMap<String, ModuleStorage> modules = new HashMap<>();

    private ModuleManager(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity. The
        // given context is used only if there is none.
        Context c = context.getApplicationContext();
        this.context = c == null ? context : c;
    }

    public static ModuleManager getInstance(Context context) {
        if (instance == null) {
            instance = new ModuleManager(context);
        }
        return instance;
    }

    /**
     * 获取module<br/>
     *  如果不在modules中的话，new一个新的
     */
    public ModuleStorage getModule(String moduleName) {
        // A null or empty name returns null and creates no storage.
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        synchronized (modules) {
            ModuleStorage moduleStorage = modules.get(moduleName);
            if (moduleStorage == null) {
                // The storage name is package name + MODULE_PREFIX + module name, so the same
                // module name always maps to the same storage.
                moduleStorage = new ModuleStorage(context, (context.getPackageName() + MODULE_PREFIX + moduleName));
                modules.put(moduleName, moduleStorage);
            }
            return moduleStorage;
        }
    }

    private final HashMap<String, AlarmScheduler> alarmSchedulers = new HashMap<>();

    /** The alarm scheduler of an action, made on first use. */
    public AlarmScheduler getAlarmScheduler(String action) {
        synchronized (alarmSchedulers) {
            AlarmScheduler scheduler = alarmSchedulers.get(action);
            if (scheduler == null) {
                scheduler = new AlarmScheduler(context, action);
                alarmSchedulers.put(action, scheduler);
            }
            return scheduler;
        }
    }
}
