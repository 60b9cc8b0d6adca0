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

        public PositionConfigHolder toRequest(boolean usePresetCache) {
            PositionConfigHolder configHolder = new PositionConfigHolder();
            configHolder.setConfig(this.config);
            config.setAdPositionType(positionType);
            configHolder.usePresetCache = usePresetCache;
            return configHolder;
        }

        @Override
        public String toString() {
            return liLlL.lli1I(new byte[]{},
                    new byte[]{}) + config + liLlL.lli1I(new byte[]{},
                    new byte[]{}) + positionType + liLlL.lli1I(new byte[]{}, new byte[]{})
                    + adIds + liLlL.lli1I(new byte[]{}, new byte[]{});
        }
    }
}
