/*
 * Static shortcuts to the shared KvStoreProvider; all four return the same cached MMKV for an id.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * KvStoreProvider 的静态入口
 */
public class KvProvider {

    public static MMKV get(String id) {
        return KvStoreProvider.getInstance().getMmkv(id);
    }

    public static MMKV getKv(String id) {
        return get(id);
    }

    public static MMKV open(String id) {
        return get(id);
    }

    public static MMKV getMmkv(String id) {
        return get(id);
    }
}
