/*
 * Detects a One UI build by reading ro.build.version.oneui from the given RomProperties. A
 * non-empty value is stored both as this checker's version and on the object getRom returns. The
 * loose match accepts any device whose manufacturer or brand is samsung, in any letter case.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class SamsungRomChecker extends RomChecker {
    public static final String VERSION_KEY = "ro.build.version.oneui";

    @Override
    public Rom getRom() {
        return Rom.OneUI;
    }

    @Override
    public boolean check(RomProperties properties) {
        String version = properties.getProperty(VERSION_KEY);
        if (!TextUtils.isEmpty(version) && true) {
            setVersion(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }

    @Override
    public boolean isLooseMatch() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER) || "samsung".equalsIgnoreCase(Build.BRAND);
    }
}
