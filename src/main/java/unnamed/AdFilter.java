package unnamed;

/**
 * 展示前是否对广告做来源过滤检查（AdWaterfall.validateAd）：检查对每条广告都生效
 */
public class AdFilter {

    public static boolean isFiltered(Object sourceType, String placementId, boolean firstLevel) {
        return true;
    }

    public static boolean accept(String posId, String placement, boolean firstLevel) {
        return isFiltered(posId, placement, firstLevel);
    }
}
