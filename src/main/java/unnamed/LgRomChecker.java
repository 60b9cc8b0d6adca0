/*
 * Recognises the LG ROM from one system property. A non-empty value counts as a match and is
 * recorded on both this checker and the Rom.LG value.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class LgRomChecker extends RomChecker {

    private static final String VERSION_PROPERTY_KEY = StringDecoder.decode(
            new byte[]{}, new byte[]{}
    );

    @Override
    public Rom getRom() {
        return Rom.LG;
    }

    @Override
    public boolean checkRom(RomProperties properties) {
        String version = properties.getProperty(VERSION_PROPERTY_KEY);
        // A null or empty property means no match, and no version is set.
        if (!TextUtils.isEmpty(version)) {
            setVersion(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }
}
