/*
 * Holds the server-sent ad configuration as public fields, with no logic beyond a factory for a
 * blank position entry. The outer class and each nested class implement Serializable, which Java
 * serialization needs for every object in the graph, so the whole config can be written out in one
 * piece. Fields the server leaves out read 0 or false for primitives and null for boxed and
 * reference types.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * 全局广告配置（服务端下发，按天缓存）：缓存策略、优先级、过滤规则与超时。
 */
public class AdConfig2 implements Serializable {
    public ConfigGroup adConfig;
    public ConfigGroup configGroup;
    public ConfigGroup blockedPlatforms;
    public ConfigItem configItem;
    public List<PositionFilterRule> filterRules;
    public List<PositionFilterRule> rules;
    public List<AdPositionInfo> positions;
    public int expireMinutes;
    public int loadRange;
    public int timeoutMs;
    /** 以下由 AdConfigManager 读取：签名、服务端标签、分组开关、白名单与采样率、价格区间、广告源配置、重试次数 */
    public String signature;
    public String serverTag;
    public Group group;
    public AdConfigSettings settings;
    public List<String> whitelist;
    /**
     * Boxed, unlike the int fields, so an absent value stays null instead of reading 0; unboxing
     * it while null throws NullPointerException.
     */
    public Integer sampleRate;
    public String maxPrice;
    public String minPrice;
    public String sourceIdConfig;
    public String configKey;
    public int retryCount;
    /** 不出广告的广告位 */
    public List<String> blockedPositions;

    /** 分组开关与屏蔽包名 */
    public static class Group implements Serializable {
        public boolean reportEnabled;
        public boolean blocked;
        public boolean enabled;
        public boolean adEnabled;
        /**
         * A boxed Double, so it can be null, and unboxing a null here throws.
         */
        public Double ratio;
        public List<String> blockList;
        public boolean sortEnabled;
        public boolean primaryFlowEnabled;
        /** 分组取值：主、次、基础、附加 */
        public int primaryValue;
        public int secondaryValue;
        public int baseValue;
        public int extraValue;
    }

    /** 广告配置信息（AdConfigManager.getAdConfig 原样返回） */
    public static class AdConfigSettings implements Serializable {
    }

    /** 一个广告位的下发信息 */
    public static class AdPositionInfo implements Serializable {
        public int positionType;
        public int positionId;
        /** 一次并行请求的广告源个数 */
        public int loadCount;
        /** 加载超时 */
        public int timeout;
        /** 广告位配置的定时拉取时长 */
        public int interval;

        /** 未下发的广告位用的默认信息 */
        public static AdPositionInfo defaultConfig() {
            // Every field of the new entry is 0, so loadCount, timeout and interval all read 0 for
            // a position the server did not send.
            return new AdPositionInfo();
        }
    }

    /** 缓存策略：缓存类型、过期时间与各广告位的最低价 */
    public static class ConfigGroup implements Serializable {
        public int cacheType;
        public int expireMinutes;
        public List<PositionThreshold> thresholds;
        public List<PlacementConfig> placements;
    }

    /** 场景下出现的广告位类型 */
    public static class PlacementConfig implements Serializable {
        public String sceneId;
        public List<Integer> positionTypes;
        public boolean enabled;
    }

    /** 各级优先级 */
    public static class ConfigItem implements Serializable {
        public int defaultPriority;
        public int firstPriority;
        public int secondPriority;
        public int thirdPriority;
        public int fourthPriority;
    }

    /** 广告位过滤规则：对某类广告位屏蔽的平台与广告源 */
    public static class PositionFilterRule implements Serializable {
        public int positionType;
        public List<String> platformIds;
        public List<String> sourceIds;
    }

    /** 广告位最低价 */
    public static class PositionThreshold implements Serializable {
        public int positionId;
        public double minEcpm;
    }
}
