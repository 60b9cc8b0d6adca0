/*
 * Maps each ExposureCheckType ordinal to a switch case number. Only THROTTLE is set, to 1, and
 * every other entry stays 0.
 */
package unnamed;

import com.bytedance.applog.exposure.ExposureCheckType;

public final class ExposureCheckSwitchMap {

    // 枚举 ordinal 到 switch 分支序号的映射
    public static final int[] $SwitchMap$com$bytedance$applog$exposure$ExposureCheckType = new int[ExposureCheckType.values().length];

    static {
        $SwitchMap$com$bytedance$applog$exposure$ExposureCheckType[ExposureCheckType.THROTTLE.ordinal()] = 1;
    }
}
