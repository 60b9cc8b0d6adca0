/*
 * Holds one position config: identifying names and ids, strategy and limit settings, cache
 * switches, and two lists of per-source items, adConfig and bidConfigs. Lombok's @Data generates
 * accessors, equals, hashCode and toString for the fields. Where a getter is written by hand here,
 * Lombok does not generate one of the same name. isEmpty() is true only when both lists are null
 * or empty, and isBidStrategy() treats any positive bidStrategyType as bidding. The nested
 * PositionConfigItem holds one source's id, platform, type, price and show limits, plus copies of
 * attributes of the position it belongs to.
 */
package com.talratra.guang.adcore.ad.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 广告位配置：服务端下发的一个广告位（及其策略）下的瀑布流与竞价配置。
 */
@Data
public class PositionConfigBean implements Serializable {
    private String adPoolId;
    private String adPoolName;
    private String cpAdPosId;
    private String vAdPosId;
    private String vadPosName;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String moduleId;
    private String moduleName;
    private int ecpmLimit;
    private int showLimit;
    private String limitStg;
    private int fillAdTargetNum;
    private String ip;
    private boolean muted;
    private String autoStrategyId;
    private int autoStrategyType;
    private int autoStrategyNum;
    private int bidStrategyType;
    private boolean algStrategy;
    private String predictId;
    /**
     * May be null, and getPredictEcpmMap() returns this map itself rather than a copy.
     */
    private Map<String, Double> predictEcpmMap;
    private String useLocalStgReason;
    private boolean usePreStg;
    private boolean enableCache;
    private boolean cacheEmptyAutoPush;
    private boolean cacheNotEmptyAutoBidding;
    private boolean configFromCache;
    private boolean usePresetCache;
    private boolean localCacheConfig;
    private String sourceName;
    private List<String> limitAdId;
    private List<String> limitPlatform;
    /**
     * adConfig and bidConfigs are the two lists isEmpty() checks; either may be null.
     */
    private ArrayList<PositionConfigItem> adConfig;
    private ArrayList<PositionConfigItem> bidConfigs;

    public String getCpAdPosId() {
        return cpAdPosId;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public String getVadPosName() {
        return vadPosName;
    }

    public String getAdPosName() {
        return adPosName;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getAdPositionTypeName() {
        return adPositionTypeName;
    }

    public String getStgId() {
        return stgId;
    }

    public String getStgName() {
        return stgName;
    }

    public String getCrowdId() {
        return crowdId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public boolean isAlgStrategy() {
        return algStrategy;
    }

    public Map<String, Double> getPredictEcpmMap() {
        return predictEcpmMap;
    }

    public String getPredictId() {
        return predictId;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public boolean getMuted() {
        return muted;
    }

    /** 是否自动策略（有自动策略 ID） */
    public boolean isAutoStrategy() {
        // A null or empty id gives false, while any other string, even a single space, gives true.
        return autoStrategyId != null && !autoStrategyId.isEmpty();
    }

    /** 是否竞价策略 */
    public boolean isBidStrategy() {
        return isBidStrategy(bidStrategyType);
    }

    public static boolean isBidStrategy(int bidStrategyType) {
        // Only positive types count: 0 and -1 give false, 1 gives true.
        return bidStrategyType > 0;
    }

    /** 没有任何瀑布流或竞价配置 */
    public boolean isEmpty() {
        // Null and empty lists count the same: a null adConfig with an empty bidConfigs is empty,
        // and one item in either list makes it non-empty.
        return (adConfig == null || adConfig.isEmpty()) && (bidConfigs == null || bidConfigs.isEmpty());
    }

    /**
     * 广告位下的一条广告源配置。
     */
    @Data
    public static class PositionConfigItem implements Serializable {
        private String adId;
        private String adPlatform;
        private int adPositionType;
        private String adStyle;
        private int adType;
        private double ecpmPrice;
        /**
         * A boxed Double, so unlike ecpmPrice it can be null.
         */
        private Double thirdEcpm;
        private int maxShowCount;
        private int priorityS;
        private boolean useIcon;
        private String adPositionID;
        private String adProductID;
        // 所属广告位的属性（加载配置后从广告位复制过来）
        private String vAdPosId;
        private String vadPosName;
        private String cpAdPosId;
        private String adPosName;
        private String adPositionTypeName;
        private String stgId;
        private String stgName;
        private String crowdId;
        private String moduleId;
        private String moduleName;
        private int ecpmLimit;
        private boolean muted;
        private String ip;
        private String autoStrategyId;
        private int autoStrategyType;
        private int bidStrategyType;
        private boolean usePresetCache;
        private String useLocalStgReason;

        /** 所属广告位 ID */
        public String getPosId() {
            // Returns adPositionID, not the copied vAdPosId or cpAdPosId.
            return adPositionID;
        }

        public String getStrategyId() {
            return stgId;
        }

        /** 广告源所属平台 */
        public String getSourceName() {
            // Returns adPlatform.
            return adPlatform;
        }

        /** 记录展示次数用的键 */
        public String getRecordShowCountKey() {
            // Joins platform and ad id with an underscore: "pl" and "a1" give "pl_a1", and a null
            // platform gives "null_a1".
            return adPlatform + "_" + adId;
        }
    }
}
