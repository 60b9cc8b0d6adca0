/*
 * Holds a process-wide report flag, starting open, that isOpen reads.
 */
package unnamed;

/**
 * 广告位上报的全局开关（AdPosition.shouldReport 只在开关打开时看自身标记）。
 */
public class ReportSwitch {
    private static volatile boolean open = true;

    public static boolean isOpen() {
        return open;
    }
}
