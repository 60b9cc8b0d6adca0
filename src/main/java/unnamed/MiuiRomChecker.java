/*
 * Identifies the ROM from system properties: if the check property is non-empty, it reads the
 * version-name property, stores it on the checker and on the shared Rom constant, and reports a
 * match.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class MiuiRomChecker extends RomChecker {
    public static final String versionNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String versionCheckKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    @Override
    public Rom getRom() {
        return Rom.MIUI;
    }

    @Override
    public boolean checkRomProperties(RomProperties properties) {
        // The version name is stored as read, even if that property is missing or empty.
        if (!TextUtils.isEmpty(properties.getProperty(versionCheckKey))) {
            String code = properties.getProperty(versionNameKey);
            setVersion(code);
            getRom().setVersionName(code);
            return true;
        }
        return false;
    }
}
