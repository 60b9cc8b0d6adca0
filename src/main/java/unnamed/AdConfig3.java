/*
 * Holds ad settings: a global enabled flag, a preload flag and a list of positions, each with a
 * type, a list of ad ids and a PositionConfigBean. An AdPosition builds a PositionConfigHolder for
 * a request from its own config.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 广告相关的数据配置
 */
public class AdConfig3 {

    public boolean enabled;

    public boolean preload;

    public List<AdPosition> positions;

    public static class AdPosition {

        public int positionType;

        public List<String> adIds;

        public PositionConfigBean config;

        /**
         * The position type is written onto this position's own config bean after the bean is
         * given to the holder. config must be non-null, or this throws NullPointerException.
         */
        public PositionConfigHolder toRequest(boolean usePresetCache) {
            PositionConfigHolder configHolder = new PositionConfigHolder();
            configHolder.setConfig(this.config);
            config.setAdPositionType(positionType);
            configHolder.usePresetCache = usePresetCache;
            return configHolder;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{}) + config + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adIds + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
