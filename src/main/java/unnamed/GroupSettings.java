/*
 * Keeps four group values in static fields and also writes them to the key-value store with id
 * group_settings. They are stored under the keys primary, secondary, base and extra.
 */
package unnamed;

/**
 * 全局配置下发的分组取值（主、次、基础、附加），供分组判断读取。
 */
public class GroupSettings {
    private static final String STORE_ID = "group_settings";
    private static int primaryValue;
    private static int secondaryValue;
    private static int baseValue;
    private static int extraValue;

    /**
     * Updates the in-memory values first, then persists each one as a separate encode.
     */
    public static void apply(int primary, int secondary, int base, int extra) {
        primaryValue = primary;
        secondaryValue = secondary;
        baseValue = base;
        extraValue = extra;
        // Each line looks the store up again by STORE_ID.
        KvStoreProvider.getInstance().getMmkv(STORE_ID).encode("primary", primary);
        KvStoreProvider.getInstance().getMmkv(STORE_ID).encode("secondary", secondary);
        KvStoreProvider.getInstance().getMmkv(STORE_ID).encode("base", base);
        KvStoreProvider.getInstance().getMmkv(STORE_ID).encode("extra", extra);
    }
}
