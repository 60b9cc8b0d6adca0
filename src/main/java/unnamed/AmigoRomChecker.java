/*
 * Recognises one ROM type from a single property in the supplied RomProperties, accepting it only
 * when the value is non-empty and matches a pattern; on a match that value is recorded as the ROM
 * version and version name.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.basis.rom.checker.Rom;

public class AmigoRomChecker extends RomChecker {

    public static final String VERSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public Rom getRom() {
        return Rom.AmigoOS;
    }

    @Override
    public boolean check(RomProperties romInfo) {

        String value = romInfo.getProperty(VERSION_KEY);
        if (!TextUtils.isEmpty(value) && value.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            setRomVersion(value);
            getRom().setVersionName(value);
            return true;
        }

        return false;
    }
}
