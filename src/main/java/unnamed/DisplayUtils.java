/*
 * Static helpers for dp, sp and px conversion, screen and window sizes, full-screen flags, notch
 * and navigation-bar detection, system settings, and device checks such as installed packages,
 * locale, storage and network. Raw screen size comes from computeScreenSize through getScreenSize.
 * The notch-aware width and height methods then reduce it by status-bar or cutout sizes, depending
 * on SDK level, orientation and the DeviceRomChecker brand checks. Setting keys and reflected
 * names are static strings produced by StringDecoder. The navigation-feature answer is cached in a
 * static field after the first call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 描述：显示工具.
 * <p>
 * 包含显示尺寸、全面屏等工具类方法.
 */

@SuppressWarnings("WeakerAccess")
public class DisplayUtils {
    /**
     * Null means not yet computed. hasNavigationFeature fills it on its first call and never
     * resets it.
     */
    private static Boolean navFeatureCache = null;
    /**
     * Read once from the system resources when the class loads. dp2px and pxToDp use it instead of
     * a context's own metrics, so per-context configuration changes are not reflected.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    // region 通用方法

    public static float getDensity(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float getScaledDensity(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static DisplayMetrics getDisplayMetrics2(@NonNull Context context) {
        Resources res = context.getResources();
        return res.getDisplayMetrics();
    }

    public static int[] getScreenSize(Context context) {
        return computeScreenSize(context);
    }

    /**
     * A context that is not an Activity has no window to inspect and is treated as not full
     * screen. Otherwise the FLAG_FULLSCREEN bit of the window attributes is masked out and tested.
     */
    public static boolean isNotFullScreen(Context context) {
        if (context instanceof Activity) {
            final WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
            return (attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    != WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            return true;
        }
    }

    /**
     * Unlike isNotFullScreen, this requires an Activity and tests the same FLAG_FULLSCREEN bit
     * directly.
     */
    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Clears both flags that enterFullScreen adds, so the two methods undo each other.
     */
    public static void exitFullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static void enterFullScreen(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Returns 0 when the current theme does not resolve actionBarSize; otherwise the complex
     * dimension is converted to pixels with the context's metrics.
     */
    public static int getActionBarHeight(@NonNull Context context) {
        TypedValue tv = new TypedValue();

        if (context.getTheme()
                .resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources()
                    .getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to nearest: 3 dp at density 1.5 gives
     * 4.5 + 0.5 = 5 px. Negative values are truncated toward zero instead.
     */
    public static int dpToPx(@NonNull Context context, int dp) {
        float density = getDensity(context);
        return (int) (dp * density + 0.5);
    }

    /**
     * Same rounding as dpToPx, but using the density captured at class load rather than a context.
     */
    public static int dp2px(int dp) {
        float density = DisplayUtils.density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font scale, so the same sp value can give more
     * pixels than the same dp value.
     */
    public static int spToPx(@NonNull Context context, int sp) {
        float density = getScaledDensity(context);
        return (int) (sp * density + 0.5);
    }

    /**
     * Inverse of spToPx with the same rounding: 48 px at scaledDensity 3 gives 16 + 0.5, truncated
     * to 16 sp.
     */
    public static int px2sp(@NonNull Context context, int px) {
        float density = getScaledDensity(context);
        return (int) (px / density + 0.5);
    }

    /**
     * Takes a float so fractional pixel values convert without an earlier cast; it uses the
     * class-load density.
     */
    public static int pxToDp(float px) {
        float density = DisplayUtils.density;
        return (int) (px / density + 0.5f);
    }

    public static int pxToDpWithContext(@NonNull Context context, int px) {
        float density = getDensity(context);
        return (int) (px / density + 0.5);
    }

    /**
     * Reduces the height only when all four conditions hold: SDK below O, no cutout, portrait
     * orientation and isBrandZ. It then subtracts twice the status-bar height; for example, 2160
     * with a 72 px status bar gives 2016. In every other case the full height from getScreenSize
     * is returned.
     */
    private static int getScreenHeightWithNotch(@NonNull Context context, boolean hasCutout) {
        int screenHeight = getScreenSize(context)[1];
        boolean portrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                && !hasCutout
                && portrait
                && DeviceRomChecker.isBrandZ()) {
            return screenHeight - StatusBarHelper.getStatusBarHeight(context) * 2;
        }

        return screenHeight;
    }

    /**
     * The two branches depend on hasCutout. Without a cutout, pre-O landscape on brand Z loses
     * twice the status-bar height. With a cutout, landscape on brand E with the navigation bar not
     * hidden loses element 1 of the OEM cutout sizes. Any other combination returns the unmodified
     * width.
     */
    public static int getScreenWidthWithNotch(Context context, boolean hasCutout) {
        int screenWidth = getScreenSize(context)[0];
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (!hasCutout) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    && landscape
                    && DeviceRomChecker.isBrandZ()) {
                return screenWidth - StatusBarHelper.getStatusBarHeight(context) * 2;
            }
        } else {
            if (landscape && DeviceRomChecker.isBrandE() && !isNavigationBarHidden(context)) {
                int[] cutout = ScreenInsetsHelper.getOemCutoutSizes(context);
                return screenWidth - cutout[1];
            }
        }
        return screenWidth;
    }

    /**
     * The Activity variants detect the notch with isNotchPresent, while the View variants below
     * use hasViewCutout; both then feed the same width or height calculation.
     */
    public static int getActivityHeight(@NonNull Activity activity) {
        boolean hasNotch = ScreenInsetsHelper.isNotchPresent(activity);

        return getScreenHeightWithNotch(activity, hasNotch);
    }

    public static int getActivityWidth(@NonNull Activity activity) {
        boolean hasNotch = ScreenInsetsHelper.isNotchPresent(activity);

        return getScreenWidthWithNotch(activity, hasNotch);
    }

    public static int getViewHeight(@NonNull View view) {
        boolean hasNotch = ScreenInsetsHelper.hasViewCutout(view);

        return getScreenHeightWithNotch(view.getContext(), hasNotch);
    }

    public static int getViewWidth(@NonNull View view) {
        boolean hasNotch = ScreenInsetsHelper.hasViewCutout(view);

        return getScreenWidthWithNotch(view.getContext(), hasNotch);
    }

    /**
     * Returns 0 whenever the device reports a permanent menu key or a back key. Otherwise the
     * resource lookup in getStatusBarHeight is tried first. Its -1 sentinel, meaning the resource
     * was not found, is the only case that falls through to the screen-size difference.
     */
    public static int getNavigationBarHeight(@NonNull Context context) {
        if (!DisplayUtils.hasNoHardwareKeys(context)) {
            return 0;
        }

        int navBarHeight = getStatusBarHeight(context);
        if (navBarHeight >= 0) return navBarHeight;

        int[] size = getScreenSize(context);
        int realScreenHeight = getRealScreenHeight(context);
        // Difference between the size from getScreenSize and the metrics-based height from
        // getRealScreenHeight.
        navBarHeight = size[1] - realScreenHeight;
        return navBarHeight;
    }

    /**
     * 获取真实的屏幕高度
     */
    public static int getRealScreenHeight(@NonNull Context context) {
        int heightPixels = getDisplayMetrics2(context).heightPixels;
        if (DeviceRomChecker.isManufacturerMatched() && isGlobalGestureEnabled(context)) {
            heightPixels += getStatusBarHeight(context);
        }
        return heightPixels;
    }

    /**
     * getPackageInfo with flags 0 throws NameNotFoundException for an absent package; that is
     * mapped to false.
     */
    public static boolean isPackageInstalled(@NonNull Context context, @NonNull String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }

        return packageInfo != null;
    }

    // endregion

    private static final String notchPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Three outcomes: false if the reflective probe fails or reports no notch; the gesture
     * setting's value on devices matching the brand pair; true otherwise.
     */
    public static boolean hasNotch(Context context) {
        if (!isNotchReflective()) {
            return false;
        }
        if (DeviceRomChecker.matchesBrandPair()) {
            return isGestureEnabled(context);
        }
        return true;
    }

    /**
     * Loads a class by name, calls one of its static no-arg methods to get an instance, then calls
     * a no-arg method on that instance and unboxes the result as Boolean. Any exception along the
     * way is printed and leaves ret false. This includes a missing class or method, a null
     * instance, or a null or non-Boolean result.
     */
    private static boolean isNotchReflective() {
        boolean ret = false;
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Method get = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            get.setAccessible(true);
            Object o = get.invoke(null);
            get = o.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            get.setAccessible(true);
            ret = (Boolean) get.invoke(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean isGestureEnabled(Context context) {
        // A missing setting reads as the default 0. Any non-zero value counts as enabled.
        return Settings.Secure.getInt(context.getContentResolver(), gestureSettingKey, 0) != 0;
    }

    private static final String gestureSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isNavigationBarHidden(@NonNull Context context) {
        // Returns true when the setting is 0 or absent, so a device without this setting is
        // treated as having the bar hidden.
        return Settings.Secure.getInt(context.getContentResolver(), navHideSettingKey, 0) == 0;
    }

    private static final String navHideSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Settings.Global exists from API 17, hence the target annotation. Returns true when the value
     * is 0 or the setting is absent.
     */
    @TargetApi(17)
    public static boolean isGlobalSettingOff(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), adbSettingKey, 0) == 0;
    }

    private final static String adbSettingKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static boolean isExternalStorageMounted() {
        String externalStorageState = StringDecoder.decode(new byte[]{},
                new byte[]{});

        // The decoded string is the receiver of equals, and the current state reported by
        // Environment is the argument.
        return externalStorageState.equals(Environment.getExternalStorageState());
    }

    /**
     * Two lookup paths, both of which need a resource id greater than 0 before reading a pixel
     * size. Matching manufacturers use getIdentifier, which returns 0 when nothing matches. Other
     * devices instantiate a class reflectively and parse one of its public fields, via toString,
     * as the id. The result stays 0 if no id is found or any step throws.
     */
    public static int getNavBarHeightFromRes(@NonNull Context context) {
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        int id;
        if (DeviceRomChecker.isManufacturerMatched()) {
            id = rs.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id);
            }
        } else {
            try {
                Class<?> systemPropertiesClass = Class.forName(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                Object systemPropertiesObject = systemPropertiesClass.newInstance();
                Field field = systemPropertiesClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object fieldObject = field.get(systemPropertiesObject);
                id = Integer.parseInt(fieldObject.toString());
                if (id > 0) {
                    navigationBarHeight = rs.getDimensionPixelSize(id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return navigationBarHeight;
    }

    /**
     * True only when the device has neither a permanent menu key nor a back key.
     */
    public static boolean hasNoHardwareKeys(@NonNull Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    private static final String globalGestureSettingKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isGlobalGestureEnabled(Context context) {
        // Global setting, default 0 when absent; any non-zero value counts as enabled.
        return Settings.Global.getInt(context.getContentResolver(), globalGestureSettingKey, 0) != 0;
    }

    /**
     * From API N the first entry of the locale list is used, and the older locale field before
     * that. The result is language, then a decoded separator, then country. An empty country
     * leaves the separator at the end.
     */
    public static String getLocaleCode(Context context) {
        Configuration config = context.getResources().getConfiguration();
        String language;
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        language = locale.getLanguage();
        language += StringDecoder.decode(new byte[]{}, new byte[]{});
        language += locale.getCountry();
        return language;
    }

    public static boolean isChinaRegion(@NonNull Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        // Country comparison ignores case, so lower- and upper-case region codes both match.
        return locale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * 通过系统资源读取尺寸，读取不到时返回-1
     */
    private static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }
        return -1;
    }

    /**
     * 获取android设备屏幕分辨率
     *
     * @return int[] 数组index 0代表屏幕宽度，index 1代表屏幕高度
     */
    private static int[] computeScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        //实际尺寸
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        try {
            width = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{})).invoke(display);
            height = (Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{})).invoke(display);
        } catch (Exception ignored) {
        }
        //包括所有装饰
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point realSize = new Point();
                display.getRealSize(realSize);
                Display.class.getMethod(StringDecoder.decode(new byte[]{},
                        new byte[]{}), Point.class).invoke(display, realSize);
                width = realSize.x;
                height = realSize.y;
            } catch (Exception ignored) {
            }
        }
        return new int[]{width, height};
    }

    /**
     * 通过系统特性判断设备是否支持导航栏，结果会被缓存
     *
     * @return boolean true 支持 false 不支持
     */
    public static final boolean hasNavigationFeature(@NonNull Context context) {
        if (navFeatureCache == null) {
            PackageManager packageManager = context.getPackageManager();
            final boolean hasNavigationBar = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            final boolean hasSoftwareHomeKey = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            navFeatureCache = hasNavigationBar || hasSoftwareHomeKey;
        }
        return navFeatureCache;
    }

    /**
     * Plain resource metrics width, which can differ from getScreenSize because that method
     * prefers the real display size.
     */
    public static int getScreenWidth(@NonNull Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static boolean isAboveLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * Three SDK ranges: below 11 always true; 11 to 13 always false; 14 and above the answer from
     * ViewConfiguration.
     */
    public static boolean hasPermanentMenuKey(@NonNull Context context) {
        if (Build.VERSION.SDK_INT < 11) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 14) {
            return ViewConfiguration.get(context).hasPermanentMenuKey();
        }


        return false;
    }

    /**
     * The lint suppression only silences the permission warning; reading the active network still
     * needs the network-state permission at runtime. Any non-null active network info counts as
     * connected, whatever its state.
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(@NonNull Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        NetworkInfo info = manager.getActiveNetworkInfo();

        return info != null;
    }
}
