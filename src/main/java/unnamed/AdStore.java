/*
 * Exposes one MMKV store, opened through KvProvider under a decoded id, as static reads and writes
 * of a counter, a session, a name and an extra string. Reads fall back to 0 or an empty string
 * when a key is absent. Saving a session or a name also stamps the time it was saved.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class AdStore {

    private static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sessionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sessionTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String nameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String nameTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Every accessor goes through here; the store is not held in a field.
     */
    public static MMKV getStore() {
        return KvProvider.get(storeId);
    }

    public static long getCounter() {
        return getStore().getLong(counterKey, 0);
    }

    public static long getNameTime() {
        return getStore().getLong(nameTimeKey, 0);
    }

    public static long getSessionTime() {
        return getStore().getLong(sessionTimeKey, 0);
    }

    public static String getName() {
        return getStore().getString(nameKey, "");
    }

    public static String getSession() {
        return getStore().getString(sessionKey, "");
    }

    public static String getExtra() {
        return getStore().getString(extraKey, "");
    }

    public static void saveCounter(long counter) {
        getStore().encode(counterKey, counter);
    }

    public static void saveSession(String session) {
        // The stamp is written by a separate encode right after the value, in epoch milliseconds,
        // so getSessionTime tells when the session was last saved.
        getStore().encode(sessionKey, session);
        getStore().encode(sessionTimeKey, System.currentTimeMillis());
    }

    public static void saveName(String name) {
        getStore().encode(nameKey, name);
        getStore().encode(nameTimeKey, System.currentTimeMillis());
    }

    public static void saveExtra(String extra) {
        getStore().encode(extraKey, extra);
    }

}
