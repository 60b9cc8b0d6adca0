package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 加载器过滤：按下发配置里的广告位过滤规则（屏蔽的平台、广告源）判断一个已加载的广告是否不能再用于展示
 */
public class LoaderFilter {

    private static volatile List<AdConfig2.PositionFilterRule> platformRules;
    private static volatile List<AdConfig2.PositionFilterRule> sourceRules;

    public static void applyFilter(AdConfig2 config) {
        platformRules = config.filterRules;
        sourceRules = config.rules;
    }

    public static boolean isFiltered(AdLoader loader) {
        PositionConfigBean bean = loader == null ? null : loader.getPositionConfig();
        if (bean == null) {
            return false;
        }
        int positionType = bean.getAdPositionType();
        return isListed(platformRules, positionType, loader.getPlatformId(), true)
                || isListed(sourceRules, positionType, loader.getSourceId(), false);
    }

    private static boolean isListed(List<AdConfig2.PositionFilterRule> rules, int positionType, String id, boolean platform) {
        if (rules == null || id == null) {
            return false;
        }
        for (AdConfig2.PositionFilterRule rule : rules) {
            if (rule.positionType == positionType) {
                List<String> ids = platform ? rule.platformIds : rule.sourceIds;
                return ids != null && ids.contains(id);
            }
        }
        return false;
    }

    public static boolean isBlocked(AdLoader loader) {
        return isFiltered(loader);
    }

    public static boolean isExcluded(AdLoader loader) {
        return isFiltered(loader);
    }

    public static boolean isPreferred(AdLoader loader) {
        return isFiltered(loader);
    }

    public static boolean matches(AdLoader loader) {
        return isFiltered(loader);
    }

    public static boolean accepts(AdLoader loader) {
        return isFiltered(loader);
    }
}
