/*
 * Maps one volatile strategy code to boolean checks: codes 1 to 4 each make exactly one of the
 * four checks true, and the aliases used on the display side forward to them. Price bounds are
 * read from AdConfigManager on every call.
 */
package unnamed;

/**
 * 竞价加载链（ConfigurableAdLoader）所用的加载策略开关，策略码取 ConfigKeys3.AdSwitches 的 CODE_1..CODE_4。
 * 本应用里没有下发或设置加载策略的地方，策略码保持 0（不属于任何策略）。
 */
public final class AdSwitches {

    private static volatile int strategy;

    private AdSwitches() {
    }

    public static boolean isPrimaryStrategy() {
        return strategy == 1;
    }

    public static boolean isSecondaryStrategy() {
        return strategy == 2;
    }

    public static boolean isTertiaryStrategy() {
        return strategy == 3;
    }

    public static boolean isAlternateStrategy() {
        return strategy == 4;
    }

    // AdDisplayHandler 用同一组策略码的另一套名字，以及下发配置里的价格上下限

    public static boolean isFixedMode() {
        // The aliases only reread the same code, so fixed mode and the primary strategy are always
        // true or false together.
        return isPrimaryStrategy();
    }

    public static boolean isMaxPriceEnabled() {
        return isSecondaryStrategy();
    }

    public static boolean isCostMode() {
        return isTertiaryStrategy();
    }

    public static boolean isMinPriceEnabled() {
        return isAlternateStrategy();
    }

    public static Double getMaxPrice() {
        // Converts the number from AdConfigManager to a boxed Double; a null there would throw
        // here.
        return AdConfigManager.getInstance().getMaxPrice().doubleValue();
    }

    public static Double getMinPrice() {
        return AdConfigManager.getInstance().getMinPrice().doubleValue();
    }
}
