/*
 * Keeps one long counter under a fixed key in the "user_counter" MMKV store; getCounter returns 0
 * until saveCounter has run.
 */
package unnamed;

/**
 * 用户计数（MMKV）
 */
public class UserCounterStore {
    private static final String STORE_ID = "user_counter";
    private static final String KEY_COUNTER = "counter";

    public static void saveCounter(long counter) {
        KvStoreProvider.getInstance().getMmkv(STORE_ID).encode(KEY_COUNTER, counter);
    }

    public static long getCounter() {
        return KvStoreProvider.getInstance().getMmkv(STORE_ID).decodeLong(KEY_COUNTER, 0);
    }
}
