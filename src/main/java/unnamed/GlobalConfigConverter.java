/*
 * Converts the server's protobuf global config response into an AdConfig2 by copying it field by
 * field. parse sends the three optional groups through convertGroup, copies the optional priority
 * item, sends both rule lists through convertRules and copies the position list, then the scalar
 * fields. An absent optional group becomes a null field. Every repeated field becomes a new,
 * possibly empty ArrayList, so the list fields of the result are never null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局广告配置：服务端 protobuf 应答转成 AdConfig2（逐字段复制）。
 */
public class GlobalConfigConverter {

    private GlobalConfigConverter() {
    }

    public static AdConfig2 parse(GlobalConfigBeanPb.Resp resp) {
        // A null response yields null, not an empty config.
        if (resp == null) {
            return null;
        }
        AdConfig2 config = new AdConfig2();
        // The has checks tell an absent message from a default one, so a missing group stays null
        // instead of becoming an empty ConfigGroup.
        config.adConfig = resp.hasAdConfig() ? convertGroup(resp.getAdConfig()) : null;
        config.configGroup = resp.hasConfigGroup() ? convertGroup(resp.getConfigGroup()) : null;
        config.blockedPlatforms = resp.hasBlockedPlatforms() ? convertGroup(resp.getBlockedPlatforms()) : null;
        // Without a config item, configItem is not assigned here and keeps whatever AdConfig2
        // gives it.
        if (resp.hasConfigItem()) {
            GlobalConfigBeanPb.ConfigItem src = resp.getConfigItem();
            AdConfig2.ConfigItem item = new AdConfig2.ConfigItem();
            item.defaultPriority = src.getDefaultPriority();
            item.firstPriority = src.getFirstPriority();
            item.secondPriority = src.getSecondPriority();
            item.thirdPriority = src.getThirdPriority();
            item.fourthPriority = src.getFourthPriority();
            config.configItem = item;
        }
        config.filterRules = convertRules(resp.getFilterRulesList());
        config.rules = convertRules(resp.getRulesList());
        // Each position is copied into a fresh AdPositionInfo in order. An empty repeated field
        // gives an empty list.
        List<AdConfig2.AdPositionInfo> positions = new ArrayList<>();
        for (GlobalConfigBeanPb.AdPositionInfo src : resp.getPositionsList()) {
            AdConfig2.AdPositionInfo info = new AdConfig2.AdPositionInfo();
            info.positionType = src.getPositionType();
            info.positionId = src.getPositionId();
            info.loadCount = src.getLoadCount();
            info.timeout = src.getTimeout();
            positions.add(info);
        }
        config.positions = positions;
        config.expireMinutes = resp.getExpireMinutes();
        config.loadRange = resp.getLoadRange();
        config.timeoutMs = resp.getTimeoutMs();
        return config;
    }

    /**
     * Copies one group: its cache type and expiry, plus fresh threshold and placement lists built
     * in source order.
     */
    private static AdConfig2.ConfigGroup convertGroup(GlobalConfigBeanPb.ConfigGroup src) {
        AdConfig2.ConfigGroup group = new AdConfig2.ConfigGroup();
        group.cacheType = src.getCacheType();
        group.expireMinutes = src.getExpireMinutes();
        group.thresholds = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionThreshold t : src.getThresholdsList()) {
            AdConfig2.PositionThreshold threshold = new AdConfig2.PositionThreshold();
            threshold.positionId = t.getPositionId();
            threshold.minEcpm = t.getMinEcpm();
            group.thresholds.add(threshold);
        }
        group.placements = new ArrayList<>();
        for (GlobalConfigBeanPb.PlacementConfig p : src.getPlacementsList()) {
            AdConfig2.PlacementConfig placement = new AdConfig2.PlacementConfig();
            placement.sceneId = p.getSceneId();
            // The position types are copied into a new ArrayList that can be changed, unlike the
            // protobuf's own list.
            placement.positionTypes = new ArrayList<>(p.getPositionTypesList());
            placement.enabled = p.getEnabled();
            group.placements.add(placement);
        }
        return group;
    }

    /**
     * Serves both filterRules and rules. Each rule's position type is copied, and its platform and
     * source id lists go into fresh lists in order.
     */
    private static List<AdConfig2.PositionFilterRule> convertRules(List<GlobalConfigBeanPb.PositionFilterRule> rules) {
        List<AdConfig2.PositionFilterRule> result = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionFilterRule src : rules) {
            AdConfig2.PositionFilterRule rule = new AdConfig2.PositionFilterRule();
            rule.positionType = src.getPositionType();
            rule.platformIds = new ArrayList<>(src.getPlatformIdsList());
            rule.sourceIds = new ArrayList<>(src.getSourceIdsList());
            result.add(rule);
        }
        return result;
    }
}
