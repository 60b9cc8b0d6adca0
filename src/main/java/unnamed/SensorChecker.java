/*
 * Asks the package manager whether a provider is registered for StepContract.AUTHORITY. A non-null
 * result means supported.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * 系统是否提供 MIUI 计步数据（StepContract 的 ContentProvider）
 */
public final class SensorChecker {

    private SensorChecker() {
    }

    public static boolean isSupported() {
        return Utils.getApp().getPackageManager().resolveContentProvider(StepContract.AUTHORITY, 0) != null;
    }
}
