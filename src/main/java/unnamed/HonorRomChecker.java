/*
 * Detects the MagicUI ROM from the ro.build.version.magic property and records its version on both
 * the checker and the Rom enum. It also offers a loose match by manufacturer or brand.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class HonorRomChecker extends RomChecker {
    public static final String VERSION_KEY = "ro.build.version.magic";

    @Override
    public Rom getRom() {
        return Rom.MagicUI;
    }

    @Override
    public boolean check(RomProperties properties) {
        String version = properties.getProperty(VERSION_KEY);
        // Any non-empty property value counts as a match.
        if (!TextUtils.isEmpty(version) && true) {
            setVersion(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }

    @Override
    public boolean isLooseMatch() {
        // Case-insensitive, so "HONOR" or "Honor" matches too.
        return "honor".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }
}
