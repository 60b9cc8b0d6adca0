/*
 * Recognises a OnePlus ROM from a system property and the device maker, and records the version it
 * finds.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class OnePlusRomChecker extends RomChecker {
    public static final String VERSION_KEY = "ro.rom.version";

    @Override
    public Rom getRom() {
        return Rom.HydrogenOS;
    }

    @Override
    public boolean check(RomProperties properties) {
        String version = properties.getProperty(VERSION_KEY);
        // A strict match needs a non-empty ro.rom.version and a manufacturer of oneplus, case
        // ignored. The version is then stored both on the checker and on the Rom value.
        if (!TextUtils.isEmpty(version) && "oneplus".equalsIgnoreCase(Build.MANUFACTURER)) {
            setVersion(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }

    @Override
    public boolean isLooseMatch() {
        // The loose test needs no version property: either the manufacturer or the brand equals
        // oneplus.
        return "oneplus".equalsIgnoreCase(Build.MANUFACTURER) || "oneplus".equalsIgnoreCase(Build.BRAND);
    }
}
