/*
 * Reads system properties through one shared RomProperties and uses them to recognise ROMs. MIUI
 * and OPPO are found by a non-empty version property, Flyme by Build.DISPLAY, and Huawei and Honor
 * by Build fields.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

/**
 * 读取系统属性并判断常见 ROM
 */
public final class SystemPropertyReader {
    public static final String vivoKeyword = "funtouch";
    public static final String displayKeyword = "amigo";

    private static final RomProperties properties = new RomProperties();

    private SystemPropertyReader() {
    }

    public static String getProp(String key) {
        String value = properties.getProperty(key);
        // A missing property becomes an empty string, so callers test for emptiness and never
        // handle null.
        return value == null ? "" : value;
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getProp("ro.miui.ui.version.name"));
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isHuawei() {
        // A case-insensitive match on either field is enough; for example, brand "HUAWEI" with a
        // different manufacturer still counts.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHonor() {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isOppo() {
        return !TextUtils.isEmpty(getProp("ro.build.version.opporom"));
    }
}
