/*
 * Detects the ROM by reading one property. A non-empty value counts as a match and is recorded as
 * the version on both this checker and Rom.NubiaUI, while null or empty means no match.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class NubiaRomChecker extends RomChecker {
    public static final String VERSION_KEY = StringDecoder.decode(new byte[]{},new byte[]{});

    public NubiaRomChecker() {
    }

    @Override
    public boolean check(RomProperties data) {
        String ver = data.getProperty(VERSION_KEY);
        if (!TextUtils.isEmpty(ver)) {
            this.setVersion(ver);
            this.getRom().setVersionName(ver);
            return true;
        }
        return false;
    }

    @Override
    public Rom getRom() {
        return Rom.NubiaUI;
    }
}
