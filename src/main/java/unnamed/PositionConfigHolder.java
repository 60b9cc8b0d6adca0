/*
 * Keeps one optional position config in memory; reading it also marks it to use the preset cache.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class PositionConfigHolder {
    private PositionConfigBean config;
    public boolean usePresetCache;

    @Nullable
    public PositionConfigBean getConfig() {
        // A null config is returned unchanged.
        if (config != null) {
            config.setUsePresetCache(true);
        }
        return config;
    }

    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }
}
