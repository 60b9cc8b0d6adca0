/*
 * Holds the bottom-pool configuration: a list of success position items, which add a minimum cache
 * count, and a list of error position items.
 */
package com.talratra.guang.adcore.ad.data;

import java.io.Serializable;
import java.util.List;

/**
 * 兜底广告池配置。
 */
public class BottomAdPoolConfig implements Serializable {
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    /** 兜底广告池中的一个广告位 */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
        /** 失败条件的广告位带的错误消息 */
        public String errorMsg;

        /** 是否成功条件的广告位 */
        public boolean isSuccess() {
            // True only for SuccessPositionConfigItem; a plain BottomAdPoolConfigItem reports
            // false, the reverse of the high-value pool's check.
            return this instanceof SuccessPositionConfigItem;
        }
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        public int minCacheAdCount;
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
    }
}
