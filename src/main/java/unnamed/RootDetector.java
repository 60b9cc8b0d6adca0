/*
 * Offers two environment checks: whether the build fields carry common emulator markers, and
 * whether the running package name equals the package of the app's generated R class.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

/**
 * 运行环境检查：模拟器、是否为主包
 */
public final class RootDetector {

    private RootDetector() {
    }

    public static boolean isEmulatorSuspected(Application application) {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // Null build fields become empty strings, so a device reporting none of them never
        // matches.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || model.contains("Emulator") || model.contains("Android SDK built for");
    }

    /** 应用包名与清单包名（com.syvetor.step.R 所在包）一致 */
    public static boolean matchesPrimaryPackage(Application application) {
        return application != null
                && application.getPackageName().equals(com.syvetor.step.R.class.getPackage().getName());
    }
}
