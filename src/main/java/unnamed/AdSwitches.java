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
}
