/*
 * Checks whether the device runs the EUI ROM by reading one system property. If the property is
 * non-empty, its value is stored and set as the Rom.EUI version name, and the check succeeds.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class EuiRomChecker extends RomChecker {

    /**
     * Key looked up in the supplied RomProperties; its value is treated as the ROM version string.
     */
    public static final String versionPropertyKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public Rom getRomType() {
        return Rom.EUI;
    }

    /**
     * A null or empty property value means this ROM is not detected, and nothing is stored.
     * Otherwise the same value goes both to storeVersion and to the shared Rom.EUI enum constant.
     */
    @Override
    public boolean checkVersion(RomProperties romProperties) {
        String version = romProperties.getProperty(versionPropertyKey);
        if (!TextUtils.isEmpty(version)) {
            storeVersion(version);
            getRomType().setVersionName(version);
            return true;
        }
        return false;
    }
}
