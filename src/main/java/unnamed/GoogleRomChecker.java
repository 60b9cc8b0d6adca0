/*
 * Decides whether the device matches Rom.Google by comparing one property with a fixed decoded
 * string, and on a match stores the SDK level and a second property as that Rom's version details.
 */
package unnamed;

import android.os.Build;

import com.syvetor.basis.rom.checker.Rom;

/**
 * Google rom 判断工具
 *
 */
public class GoogleRomChecker extends RomChecker {

    private static final String manufacturerKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String versionKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public Rom getRom() {
        return Rom.Google;
    }

    @Override
    public boolean isMatch(RomProperties properties) {
        String manufacturerName = properties.getProperty(manufacturerKey);
        // Calling equals on the constant means a missing (null) property simply yields false.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(manufacturerName)) {
            String version = properties.getProperty(versionKey);
            getRom().setVersionCode(Build.VERSION.SDK_INT);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }
}
