/*
 * A singleton string store over the MMKV instance named shared_property, which is fetched from
 * KvStoreProvider on every call. getString returns defValue for a key that was never written.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 共享属性存储（MMKV）
 */
public class SharedPropertyStore {
    private static final SharedPropertyStore instance = new SharedPropertyStore();
    private static final String STORE_ID = "shared_property";

    public static SharedPropertyStore getInstance() {
        return instance;
    }

    private MMKV store() {
        return KvStoreProvider.getInstance().getMmkv(STORE_ID);
    }

    public void putString(String key, String value) {
        store().encode(key, value);
    }

    public String getString(String key, String defValue) {
        return store().decodeString(key, defValue);
    }
}
