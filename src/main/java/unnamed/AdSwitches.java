package unnamed;

/**
 * 广告加载策略开关：按下发配置的竞价类型（1~4）区分四种策略，以及价格上下限
 */
public class AdSwitches {

    private static int bidType() {
        return AdConfigManager.getInstance().getBidType();
    }

    public static boolean isFixedMode() {
        return bidType() == 1;
    }

    public static boolean isMaxPriceEnabled() {
        return bidType() == 2;
    }

    public static boolean isCostMode() {
        return bidType() == 3;
    }

    public static boolean isMinPriceEnabled() {
        return bidType() == 4;
    }

    public static boolean isPrimaryStrategy() {
        return isFixedMode();
    }

    public static boolean isSecondaryStrategy() {
        return isMaxPriceEnabled();
    }

    public static boolean isTertiaryStrategy() {
        return isCostMode();
    }

    public static boolean isAlternateStrategy() {
        return isMinPriceEnabled();
    }

    public static Double getMaxPrice() {
        return AdConfigManager.getInstance().getMaxPrice().doubleValue();
    }

    public static Double getMinPrice() {
        return AdConfigManager.getInstance().getMinPrice().doubleValue();
    }
}
