/*
 * RomChecker that recognises the Sense ROM by reading one decoded system property key from
 * RomProperties.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

/**
 * Sense的Rom查找
 */
public class SenseRomChecker extends RomChecker {
    private static final String romPropertyKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public Rom getRom() {
        return Rom.Sense;
    }

    @Override
    public boolean check(RomProperties properties) {
        String getstr = properties.getProperty(romPropertyKey);

        // A non-empty value counts as a match: it is passed to applyVersion and stored as the
        // Sense version name. A null or empty value returns false without changing anything.
        if (!TextUtils.isEmpty(getstr)) {
            applyVersion(getstr);
            getRom().setVersionName(getstr);
            return true;
        } else {
            return false;
        }
    }
}
