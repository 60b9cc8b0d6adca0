package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告源过滤：按全局配置的过滤规则，屏蔽某类广告位上的平台与广告源。
 */
public class LoaderFilter {
    private static volatile List<AdConfig2.PositionFilterRule> rules = new ArrayList<>();

    /** 取配置中的过滤规则 */
    public static void applyFilter(AdConfig2 config) {
        List<AdConfig2.PositionFilterRule> list = new ArrayList<>();
        if (config != null) {
            if (config.filterRules != null) {
                list.addAll(config.filterRules);
            }
            if (config.rules != null) {
                list.addAll(config.rules);
            }
        }
        rules = list;
    }

    /** 是否配置了过滤规则 */
    public static boolean isEnabled() {
        return !rules.isEmpty();
    }

    /** 该 Loader 的广告位类型是否有过滤规则 */
    public static boolean matches(AdLoader loader) {
        return findRule(loader) != null;
    }

    /** 该 Loader 的平台或广告源被规则屏蔽 */
    public static boolean isBlocked(AdLoader loader) {
        AdConfig2.PositionFilterRule rule = findRule(loader);
        if (rule == null) {
            return false;
        }
        return (rule.platformIds != null && rule.platformIds.contains(loader.getSourceName()))
                || (rule.sourceIds != null && rule.sourceIds.contains(loader.getAdId()));
    }

    public static boolean isExcluded(AdLoader loader) {
        return isBlocked(loader);
    }

    public static boolean isFiltered(AdLoader loader) {
        return isBlocked(loader);
    }

    private static AdConfig2.PositionFilterRule findRule(AdLoader loader) {
        if (loader == null) {
            return null;
        }
        for (AdConfig2.PositionFilterRule rule : rules) {
            if (rule.positionType == loader.getAdType()) {
                return rule;
            }
        }
        return null;
    }
}
