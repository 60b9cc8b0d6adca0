/*
 * Decodes a JSON string once at construction, then parses it into a BottomAdPoolConfig and passes
 * it to a callback on each loadConfig call.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdConfigLoader {

    private final String configJson;

    public BottomAdConfigLoader() {
        configJson = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void loadConfig(ResultCallback2<BottomAdPoolConfig> callback) {
        // Parsing runs before the null check, so the configuration is parsed even when no callback
        // is given.
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        if (callback != null) {
            callback.onSuccess(config);
        }
    }
}
