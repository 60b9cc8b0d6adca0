/*
 * Detects the EMUI ROM from the ro.build.version.emui property and records its version on the
 * checker and the Rom enum. It loosely matches a "huawei" manufacturer or brand.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class HuaweiRomChecker extends RomChecker {
    public static final String VERSION_KEY = "ro.build.version.emui";

    @Override
    public Rom getRom() {
        return Rom.EMUI;
    }

    @Override
    public boolean check(RomProperties properties) {
        String version = properties.getProperty(VERSION_KEY);
        // A device whose manufacturer is "honor", in any case, is rejected here even when it
        // reports an EMUI version.
        if (!TextUtils.isEmpty(version) && !"honor".equalsIgnoreCase(Build.MANUFACTURER)) {
            setVersion(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }

    @Override
    public boolean isLooseMatch() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND);
    }
}
