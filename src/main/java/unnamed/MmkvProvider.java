/*
 * Gives a static shortcut to the MMKV store for an id from the KvStoreProvider singleton.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * KvStoreProvider 的静态入口
 */
public class MmkvProvider {

    public static MMKV getMmkv(String id) {
        return KvStoreProvider.getInstance().getMmkv(id);
    }
}
