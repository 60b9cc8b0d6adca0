/*
 * Holds the high-value pool lists of this class's own item types, plus the bottom-pool lists typed
 * by BottomAdPoolConfig's nested classes.
 */
package com.talratra.guang.adcore.ad.data;

import java.io.Serializable;
import java.util.List;

/**
 * 高价值广告池配置：成功/失败广告池，以及兜底广告池配置。
 */
public class HighEcpmPositionConfigBean implements Serializable {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /**
     * 高价值广告池中的一个广告位：广告位配置加上缓存数量与补充加载节奏。
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public int minCacheCount;
        public int minDuration;
        public int maxDuration;
        public int stepCount;
        public double bidLimitEcpm;
        public String errorMsg;

        /** 配置是否成功下发（失败项带 errorMsg） */
        public boolean isSuccess() {
            // Anything that is not an ErrorPositionConfigItem counts as success, including a plain
            // HighEcpmPositionConfigItem.
            return !(this instanceof ErrorPositionConfigItem);
        }
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
