/*
 * Detects FuntouchOS. check passes only when the ro.vivo.os.version property is non-empty, and it
 * then records that value as the version on both the checker and Rom.FuntouchOS. isLooseMatch
 * looks only at whether the manufacturer or brand equals "vivo", ignoring case.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class VivoRomChecker extends RomChecker {
    public static final String VERSION_KEY = "ro.vivo.os.version";

    @Override
    public Rom getRom() {
        return Rom.FuntouchOS;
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
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }
}
