/*
 * Stores one JSON string in an MMKV store and reads it back, either raw or parsed with fastjson
 * into AdStatData. saveConfig and readRawJson use the same store and key, so loadConfig sees
 * whatever saveConfig last wrote.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class JsonConfigCache {
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String dataKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 解析配置信息
     * @return AdStatData
     */
    public static AdStatData loadConfig() {
        String jsonStr = readRawJson();

        AdStatData data;
        try {
            // Any exception thrown while parsing is swallowed, and the method returns null
            // instead.
            data = JSON.parseObject(jsonStr, AdStatData.class);
        } catch (Exception e) {
            data = null;
        }
        return data;
    }

    /**
     * 保存配置信息
     *
     * @param jsonStr json字符串
     */
    public static void saveConfig(String jsonStr) {
        MMKV store = KvStoreProvider.getInstance().getStore(cacheKey);
        if (store != null) {
            store.encode(dataKey, jsonStr);
        }
    }

    /**
     * 读取原生json
     * @return String
     */
    public static String readRawJson() {
        String jsonStr;
        MMKV store = KvStoreProvider.getInstance().getStore(cacheKey);
        // With no store available, the empty string is returned, the same default used when the
        // key is absent.
        if (store != null) {
            jsonStr = store.decodeString(dataKey, "");
        } else {
            jsonStr = "";
        }
        return jsonStr;
    }
}
