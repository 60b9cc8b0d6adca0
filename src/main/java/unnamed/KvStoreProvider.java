/*
 * Single shared instance that initialises MMKV on first use. It opens each store id in
 * multi-process mode once and hands back the cached instance afterwards; every accessor leads to
 * getMmkv.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/**
 * MMKV 实例提供者：按 id 打开并缓存 MMKV（MmkvProvider / KvProvider 也经由这里）。
 */
public class KvStoreProvider {
    private static final KvStoreProvider instance = new KvStoreProvider();
    private static boolean initialized;

    private final Map<String, MMKV> stores = new HashMap<>();

    public static KvStoreProvider getInstance() {
        return instance;
    }

    public static KvStoreProvider getDefault() {
        return instance;
    }

    /**
     * Synchronized, so concurrent first calls initialise MMKV only once.
     */
    public synchronized void initialize() {
        if (!initialized) {
            MMKV.initialize(AppUtils.getApplication());
            initialized = true;
        }
    }

    public synchronized MMKV getMmkv(String id) {
        // Each lookup ensures MMKV is initialised, so callers need not call initialize first.
        initialize();
        MMKV mmkv = stores.get(id);
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
            stores.put(id, mmkv);
        }
        return mmkv;
    }

    public MMKV getStore(String id) {
        return getMmkv(id);
    }

    public MMKV open(String id) {
        return getMmkv(id);
    }

    public MMKV openStore(String id) {
        return getMmkv(id);
    }
}
