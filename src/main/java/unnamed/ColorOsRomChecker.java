/*
 * Finds a ColorOS version in system properties and records it on both the checker and the Rom
 * value.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;
import com.syvetor.basis.rom.checker.Rom;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColorOsRomChecker extends RomChecker{

    public static final String primaryPropKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String fallbackPropKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public Rom getRom() {
        return Rom.ColorOS;
    }

    @Override
    public boolean detectVersion(RomProperties properties) {
        String version = properties.getProp(primaryPropKey);
        // The fallback property is read only on Oppo devices, and only when the primary one is
        // empty.
        if (TextUtils.isEmpty(version) && RomUtils.isOppo()) {
            version = properties.getProp(fallbackPropKey);
        }
        if (!TextUtils.isEmpty(version)) {
            String pattern =
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            Pattern regexRule = Pattern.compile(pattern);
            Matcher matcher = regexRule.matcher(version);
            // On a match the first group replaces the raw value; otherwise the raw property is
            // stored as is. Returns false only when neither property gave a value.
            if (matcher.find()) {
                version = matcher.group(1);
            }
            setVersion(version);
            getRom().setVersionName(version);
            return true;
        }
        return false;
    }
}
