/*
 * Keeps the latest rule list in a volatile field. A loader is blocked when a rule for its position
 * type lists its platform or source.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 远程配置下发的过滤规则（AdConfig2.rules）：对某类广告位屏蔽的平台与广告源。
 * 加载器的广告位类型与规则相同、平台或广告源在屏蔽名单里时，该加载器被过滤。
 */
public final class LoaderFilter {

    private static volatile List<AdConfig2.PositionFilterRule> rules;

    private LoaderFilter() {
    }

    /** 配置到达时记下过滤规则 */
    public static void applyFilter(AdConfig2 config) {
        // A null config clears the rules, so nothing is blocked until the next config.
        rules = config != null ? config.rules : null;
    }

    /** 加载器的平台或广告源被它所在广告位类型的规则屏蔽 */
    public static boolean isBlocked(AdLoader loader) {
        // Read once into a local, so a concurrent applyFilter cannot swap the list mid-scan.
        List<AdConfig2.PositionFilterRule> current = rules;
        if (loader == null || current == null || current.isEmpty()) {
            return false;
        }
        PositionConfigBean.PositionConfigItem item = loader.getConfig();
        if (item == null) {
            return false;
        }
        // A rule for position type 3 that lists platform 2 blocks a loader on a type-3 position
        // from platform 2, and rules for other types are skipped. The platform is checked before
        // the source id, and the first hit returns true.
        for (AdConfig2.PositionFilterRule rule : current) {
            if (rule.positionType != item.getAdPositionType()) {
                continue;
            }
            if (rule.platformIds != null && rule.platformIds.contains(item.getAdPlatform())) {
                return true;
            }
            if (rule.sourceIds != null && rule.sourceIds.contains(loader.getSourceId())) {
                return true;
            }
        }
        return false;
    }

    public static boolean matches(AdLoader loader) {
        return isBlocked(loader);
    }

    public static boolean isExcluded(AdLoader loader) {
        return isBlocked(loader);
    }

    public static boolean isFiltered(AdLoader loader) {
        return isBlocked(loader);
    }

    public static boolean accepts(AdLoader loader) {
        return isBlocked(loader);
    }

    public static boolean isPreferred(AdLoader loader) {
        return isBlocked(loader);
    }
}
