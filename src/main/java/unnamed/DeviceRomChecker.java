/*
 * Detects the device's vendor ROM, brand, model, screen size and the state of one app operation
 * through static checks. A static initializer reads two ROM values once, romName and romVersion,
 * first from a properties file under the system root (loaded only below Android O) and then
 * through a reflectively found lookup method, storing them lowercased. The ROM-type checks compare
 * romName with fixed strings, while is6, is7, is6Lower and is7Above build on each other from
 * romVersion and Build.BOARD. Brand and model checks test lowercased Build values by substring,
 * and isLargeScreen caches its first answer in two static fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("PrivateApi")
public class DeviceRomChecker {
    private static final String UNUSED_TEXT_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UNUSED_TEXT_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String UNUSED_TEXT_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Substring that is7 looks for inside the lowercased romVersion.
     */
    private static final String ROM_VERSION_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Substring that isBrand7 looks for in the lowercased Build.MODEL.
     */
    private static final String BRAND7_MODEL_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String BRAND6_MODEL_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String brandZ = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Exact, case-sensitive Build.BOARD values that make is6 true through isBoardTag.
     */
    private static final String[] BOARD_CODES = {};
    /**
     * Set once isLargeScreen has computed checkSizeValue, so later calls skip the Configuration
     * lookup.
     */
    private static boolean checkSize = false;
    private static boolean checkSizeValue = false;
    /**
     * Lowercased once at class load with the default locale, so every brand check below works on
     * this copy.
     */
    private static final String BRAND = Build.BRAND.toLowerCase();
    /**
     * Both are filled only by the static block, lowercased, and stay null if the class or method
     * lookup fails or neither source has the key.
     */
    private static String romName;
    private static String romVersion;
    static {
        Properties prop = new Properties();
        // Older releases also read the properties file under the system root
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream is = null;
            try {
                is = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                prop.load(is);
            } catch (Exception e) {
                ErrorLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } finally {
                // Runs even when opening failed, in which case is is still null.
                ValueUtils.closeQuietly(is);
            }
        }
        try {
            // Failures from here on are logged and leave romName and romVersion null, which makes
            // every check based on them return false.
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{76, 95, 92, 74, 92, 88, 82, 24, 95, 65, 27, 126, 72, 75, 76, 86, 92, 102, 68, 95, 66, 80, 95, 69, 81, 93, 64}, new byte[]{}));
            Method get = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            // Each key is looked up in prop first; the reflective method is only a fallback.
            romName = readSystemProperty(prop, get, StringDecoder.decode(new byte[]{95, 94, 22, 85, 90, 68, 95, 24, 69, 91, 27, 91, 84, 74, 75, 90, 94, 88, 24, 94, 83, 88, 72}, new byte[]{}));
            romVersion = readSystemProperty(prop, get, StringDecoder.decode(new byte[]{95, 94, 22, 90, 70, 88, 90, 82, 30, 86, 92, 94, 65, 84, 89, 74, 31, 95, 82}, new byte[]{}));
        } catch (Exception e) {
            ErrorLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * The first call's context decides the result for the rest of the process; contexts passed
     * later are ignored.
     */
    public static boolean isLargeScreen(Context context) {
        if (checkSize) {
            return checkSizeValue;
        } else {
            checkSizeValue = largeScreen(context);
            checkSize = true;
            return checkSizeValue;
        }
    }
    public static boolean isRomTypeOne() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }
    public static boolean isRomTypeTwo() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }
    public static boolean isRomTypeThree() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }
    public static boolean isBrandE() {
        return BRAND.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || BRAND.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * Returns true only for an exact match with some entry, so a null board or an empty array
     * yields false.
     */
    private static boolean isBoardTag(String[] tag) {
        String board = Build.BOARD;
        if (board == null) {
            return false;
        } else {
            for (String aTag : tag) {
                if (board.equals(aTag)) {
                    return true;
                }
            }
            return false;
        }
    }
    public static boolean isBrand7() {
        String model = Build.MODEL;
        return model != null && model.toLowerCase().contains(BRAND7_MODEL_MARKER);
    }
    /**
     * Requires is6() and a first numeric piece below 8: pieces 7 and 1 give true when is6() holds,
     * pieces 8 and 0 give false. A missing match leaves lessThan8 false, and a non-numeric first
     * piece makes parseInt throw NumberFormatException to the caller.
     */
    public static boolean is6Lower() {
        Matcher matcher;
        String group;
        if (romVersion == null || romVersion.equals("")) {
            return false;
        } else {
            boolean lessThan8 = false;
            matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                group = matcher.group();
                if (group != null && !group.equals("")) {
                    String[] split = group.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (split.length >= 1) {
                        int first = Integer.parseInt(split[0]);
                        if (first < 8) {
                            lessThan8 = true;
                        }
                    }
                }
            }
            return is6() && lessThan8;
        }
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkApplicationStatus(final Context context, int appOpId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The reflected method takes the op id, a uid and a package name, and its int result
            // is compared with AppOpsManager.MODE_ALLOWED.
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Method method = appOpsManager.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class, String.class);
                int invoke = (Integer) method.invoke(appOpsManager, appOpId, Binder.getCallingUid(), context.getPackageName());
                return invoke == AppOpsManager.MODE_ALLOWED;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
    public static boolean isRomTypeFour() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }
    public static boolean checkApplicationStatus(Context context) {
        // From KitKat on, the answer comes from the app-op check; below it, one bit of
        // ApplicationInfo.flags is tested instead.
        final int OP_BOOT = 0x18;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return checkApplicationStatus(context, OP_BOOT);
        }
        try {
            final int FLAG = 0x8000000;
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // True only when that single bit is set; flags of 0 gives false.
            return (applicationInfo.flags & FLAG) == FLAG;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Nullable
    private static String readSystemProperty(Properties prop, Method hashTableGet, String key) {
        String value = prop.getProperty(key);
        if (value == null) {
            try {
                value = (String) hashTableGet.invoke(null, key);
            } catch (Exception e) {
            }
        }
        return value != null ? value.toLowerCase() : value;
    }
    public static boolean isBrand6() {
        String model = Build.MODEL;
        return model != null && model.toLowerCase().contains(BRAND6_MODEL_MARKER);
    }
    public static boolean matchesBrandPair() {
        return BRAND.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || BRAND.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    /**
     * An empty romVersion falls back to is6() alone. Otherwise ver7 starts true and changes only
     * when the match splits into exactly three pieces: pieces 4, 9, 9 give false; 5, 2, 3 give
     * false; 5, 2, 4 and 5, 3, 0 give true; 6, 0, 0 stays true.
     */
    public static boolean is7Above() {
        String cr = romVersion;
        if (cr == null || cr.equals("")) {
            return is6();
        } else {
            boolean ver7 = true;
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String group = matcher.group();
                if (group != null && !group.equals("")) {
                    String[] split = group.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (split.length == 3) {
                        int first = Integer.parseInt(split[0]);
                        if (first < 5) {
                            ver7 = false;
                        } else if (first == 5) {
                            int second = Integer.parseInt(split[1]);
                            ver7 = second >= 2 && (second != 2 || Integer.parseInt(split[2]) >= 4);
                        }
                    }
                }
            }
            return is6() && ver7;
        }
    }
    public static boolean is7() {
        return !TextUtils.isEmpty(romVersion) && romVersion.contains(ROM_VERSION_MARKER);
    }
    /**
     * Exact equality on the lowercased manufacturer, unlike the brand checks, which match
     * substrings.
     */
    public static boolean isManufacturerMatched() {
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static boolean isBrandZ() {
        return BRAND.contains(brandZ);
    }

    public static boolean isRomTypeFive() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    public static boolean is6() {
        // A board match alone is enough, even when romVersion lacks ROM_VERSION_MARKER.
        return isBoardTag(BOARD_CODES) || is7();
    }

    public static boolean matchesBrand() {
        return BRAND.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Large or extra-large screen layout
    private static boolean largeScreen(Context context) {
        // Masking keeps only the size bits: a normal screen (2) gives false, while large (3) and
        // extra-large (4) give true.
        return (context.getResources().getConfiguration().screenLayout & 0xf) >= 3;
    }

    /**
     * False both when the static block left romName null and when the value found was empty.
     */
    public static boolean hasRomName() {
        return !TextUtils.isEmpty(romName);
    }
}
