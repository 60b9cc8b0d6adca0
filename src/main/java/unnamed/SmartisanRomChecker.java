/*
 * Recognizes SmartisanOS from one system property. A non-empty value counts as a match and is
 * recorded as the version.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class SmartisanRomChecker extends RomChecker {
    public static final String VERSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});


    @Override
    public Rom getRom() {
        return Rom.SmartisanOS;
    }

    @Override
    public boolean checkRomVersion(RomProperties properties) {
        String versionName = properties.getProperty(VERSION_KEY);
        if (!TextUtils.isEmpty(versionName)) {
            applyVersion(versionName);
            // The version is stored on the shared Rom constant as well as through applyVersion.
            getRom().setVersionName(versionName);
            return true;
        }
        return false;
    }
}
