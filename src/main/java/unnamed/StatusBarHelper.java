/*
 * Static helpers that make an Activity's window draw under a translucent or colored status bar,
 * switch the status bar icons between dark and light, and report the status bar height and
 * full-screen state. applyWindowStatusBar picks between FLAG_TRANSLUCENT_STATUS and a self-drawn
 * transparent or colored bar based on the SDK level and DeviceRomChecker results. On API 28+ it
 * also lets content extend into a display cutout once the decor view is attached.
 * setLightStatusBar tries up to three strategies in order and stores the first that succeeds in
 * the static romType, which later calls and clearLightStatusBar reuse; the status bar height and a
 * View flag value are likewise kept in static fields.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {

    /**
     * Fallback height in dp when the reflective lookup gives nothing, and also the upper limit
     * applied on large screens.
     */
    private static final int DEFAULT_STATUS_BAR_DP = 25; // 状态栏高度（dp)
    /**
     * Null means not found yet; the lookup in getViewFlagValue repeats on each call until a value
     * is stored.
     */
    private static Integer viewFlagCache = null;
    /**
     * -1 means unset; once setDensity stores a value, initStatusBarHeight uses it instead of
     * DisplayUtils.dpToPx for the 25 dp fallback.
     */
    public static float density = -1f;
    public static float densityDpi = -1f;
    /**
     * Strategy codes held in romType; TYPE_DEFAULT means no strategy has succeeded yet.
     */
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_WINDOW_METHOD = 1;
    private static final int TYPE_LAYOUT_FIELD = 2;
    private static final int TYPE_ANDROID_M = 3;

    /**
     * -1 marks the height as not yet computed; any other value is returned as is by
     * getStatusBarHeight.
     */
    private static int statusBarHeight = -1;
    /**
     * Strategy found by setLightStatusBar, shared by every later setLightStatusBar and
     * clearLightStatusBar call in the process.
     */
    private static int romType = TYPE_DEFAULT;

    /**
     * 以半透明黑色作为状态栏颜色调用 applyWindowStatusBar
     *
     * @param window activity的窗口
     */
    public static void setWindowTransparentStatusBar(Window window) {
        // 0x40000000 is ARGB black at alpha 0x40 (64 of 255, about 25% opaque); it only appears on
        // the branch that applies a status bar color.
        applyWindowStatusBar(window, 0x40000000);
    }

    /**
     * 同 setWindowTransparentStatusBar，作用于Activity的窗口
     *
     * @param activity Activity
     */
    public static void setActivityTransparentStatusBar(Activity activity) {
        setWindowTransparentStatusBar(activity.getWindow());
    }

    /**
     * 将界面设置为统一的颜色
     *
     * @param window activity
     * @param color  状态栏的颜色
     */
    public static void setActivityStatusBarColor(Activity window, @ColorInt int color) {
        StatusBarHelper.applyWindowStatusBar(window.getWindow(), color);
    }

    /**
     * 判断设备是否存在虚拟导航
     */
    public static boolean hasNoNavigationBar() {
        // True unless DeviceRomChecker reports isBrand6 or isBrand7; on API 23+ a true result
        // makes applyWindowStatusBar use a fully transparent bar instead of the given color.
        return !DeviceRomChecker.isBrand6() && !DeviceRomChecker.isBrand7();
    }

    /**
     * 设置透明状态栏，5.0以上同时设置状态栏颜色
     *
     * @param window    窗口对象
     * @param color     需要设置的颜色
     */
    @TargetApi(19)
    public static void applyWindowStatusBar(Window window, @ColorInt int color) {
        // Below API 19, or on isBrandZ devices below API 26, nothing is changed, not even the
        // cutout mode.
        if (!isTranslucentSupported()) {
            return;

        }

        if (ScreenInsetsHelper.isApi28OrHigher()) { // 28及以上的版本
            applyCutoutWhenAttached(window);
        }

        // Devices matched by is6Lower, or having a ROM name below API 23, only get the translucent
        // status flag, so the color argument has no effect for them.
        if (DeviceRomChecker.is6Lower()
                || (DeviceRomChecker.hasRomName() && Build.VERSION.SDK_INT < 23)) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        } else if (Build.VERSION.SDK_INT >= 21) { //5.0以上的版本
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lays content out beneath the status bar; the
            // flags that follow swap the translucent flag for a bar background the window draws
            // itself, which is what lets setStatusBarColor take effect.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // When hasNoNavigationBar holds on API 23+, the color argument is dropped for a fully
            // transparent bar; on API 21-22 or on isBrand6/isBrand7 devices the given color is
            // used.
            if (Build.VERSION.SDK_INT >= 23 && hasNoNavigationBar()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }
    }

    @TargetApi(28)
    private static void applyCutoutWhenAttached(final Window window) {
        //android28及以上的处理
        View decorView = window.getDecorView();
        // getRootWindowInsets is null until the decor view is attached, so when it is not yet
        // attached the cutout check is deferred to the first attach; the listener removes itself
        // so it runs only once.
        if (decorView != null) {
            if (ViewCompat.isAttachedToWindow(decorView)) {//判断父布局是否绑定成功
                applyCutoutShortEdges(window, decorView);
            } else {
                decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        applyDisplayCutout(window, v);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }
    }

    public static void applyDisplayCutout(Window window, View decorView) {
        applyCutoutShortEdges(window, decorView);
    }

    @TargetApi(28)
    private static void applyCutoutShortEdges(Window window, View decorView) {
        //android28及以上的处理
        if (decorView.getRootWindowInsets() == null || decorView.getRootWindowInsets().getDisplayCutout() == null) {
            // No insets or no cutout: the window's cutout mode is left unchanged.
            return;
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        // SHORT_EDGES lets the window extend into the cutout along the short screen edges;
        // setAttributes below is what makes the changed params take effect.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

        window.setAttributes(lp);

    }

    /**
     * 使用6.0的系统UI标志设置状态栏字体图标颜色
     *
     * @param window 需要设置的窗口
     * @return 是否成功
     */
    @TargetApi(23)
    private static boolean setAndroidMLightMode(Window window, boolean dark) {
        // Dark sets LIGHT_STATUS_BAR for dark icons; light starts from LAYOUT_STABLE alone, so
        // LIGHT_STATUS_BAR ends up cleared when the value is written.
        int systemUiVisibility = dark
                ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

        // setSystemUiVisibility replaces the whole value, so layout and fullscreen flags already
        // on the decor view are carried over; without this the layout flags set by
        // applyWindowStatusBar would be lost.
        systemUiVisibility = addLayoutFlags(window, systemUiVisibility);
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        // isRomTypeOne devices additionally get the reflective window method; its result is
        // ignored and this method returns true either way.
        if (DeviceRomChecker.isRomTypeOne()) {
            setLightModeByWindowMethod(window, dark);
        }
        return true;
    }

    /**
     * 已知类型时，按类型设置深色状态栏字体
     *
     * @param activity 需要修改的Activity
     * @return 成功执行返回true
     */
    private static boolean setStatusBarModeByType(Activity activity, int type) {
        // Stays false for TYPE_DEFAULT or any unknown code, so setLightStatusBar then reports
        // failure.
        boolean result = false;
        switch (type) {
            case TYPE_WINDOW_METHOD:
                result = setLightModeByWindowMethod(activity.getWindow(), true);
                break;
            case TYPE_LAYOUT_FIELD:
                result = setLightModeByLayoutField(activity.getWindow(), true);
                break;
            case TYPE_ANDROID_M:
                result = setAndroidMLightMode(activity.getWindow(), true);
                break;
            case TYPE_DEFAULT:
            default:
        }
        return result;
    }

    @TargetApi(23)
    private static int addLayoutFlags(Window window, int systemUiVisibility) {
        // 保留窗口当前已设置的布局标志
        systemUiVisibility = addFlagIfSet(window, systemUiVisibility, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        systemUiVisibility = addFlagIfSet(window, systemUiVisibility, View.SYSTEM_UI_FLAG_FULLSCREEN);
        systemUiVisibility = addFlagIfSet(window, systemUiVisibility, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        systemUiVisibility = addFlagIfSet(window, systemUiVisibility, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        systemUiVisibility = addFlagIfSet(window, systemUiVisibility, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        systemUiVisibility = addFlagIfSet(window, systemUiVisibility, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return systemUiVisibility;
    }

    /**
     * Adds flag to base only when all of its bits are already set on the decor view, e.g. base
     * 0x2000 with flag 0x400 present gives 0x2400, and 0x2000 when absent.
     */
    public static int addFlagIfSet(Window window, int base, int flag) {
        // 窗口当前已设置该标志时，将其加入base
        if ((window.getDecorView().getSystemUiVisibility() & flag) == flag) {
            return base | flag;
        }
        return base;
    }

    /**
     * 通过反射修改窗口布局参数中的标志，设置状态栏字体图标颜色
     *
     * @param window 需要设置的窗口
     * @return boolean 成功执行返回true
     */
    public static boolean setLightModeByLayoutField(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            // The system UI flag path runs first whether or not the reflection below succeeds, and
            // its return value is not used.
            setAndroidMLightMode(window, dark);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both field names come from StringDecoder; the first is read as a static int
                // (hence getInt(null)), the second as an instance field of this window's layout
                // params.
                Field flagField = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field flagsField = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                flagField.setAccessible(true);
                flagsField.setAccessible(true);
                int flag = flagField.getInt(null);
                int flags = flagsField.getInt(lp);
                // Dark ORs the static bit into the flags and light clears it: with flag 0x200 and
                // flags 0x300, dark gives 0x300 and light gives 0x100.
                flagsField.setInt(lp, dark ? flag | flags : ~flag & flags);
                window.setAttributes(lp);
                // Reached only when every reflective step worked; any exception leaves result
                // false, which lets setLightStatusBar move on to the next strategy.
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 通过反射调用窗口方法，设置状态栏字体图标颜色
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setLightModeByWindowMethod(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        Class clazz = window.getClass();
        try {
            Class layoutParams = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field is static, so the object passed to getInt is not used.
            int value = field.getInt(layoutParams);
            // The method takes two ints; dark passes value for both, light passes 0 and then
            // value.
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);

            if (dark) {
                method.invoke(window, value, value);
            } else {
                method.invoke(window, 0, value);
            }
            return true;
        } catch (Exception ignored) {

        }
        // Any exception, such as a missing class, field or method, ends here with false.
        return false;
    }

    /**
     * 动态设定状态栏模式 （黑色字体）
     *
     * @param activity 需要设置的窗口
     * @return boolean 成功执行返回true
     */
    public static boolean setLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        // isBrand7 devices are never switched to dark icons.
        if (DeviceRomChecker.isBrand7()) {
            return false;
        }
        // Once a strategy has worked it is reused directly, without probing the others again.
        if (romType != TYPE_DEFAULT) {
            return setStatusBarModeByType(activity, romType);
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The window method is only tried on devices accepted by isLightStatusBarSupported; on
            // an API 23+ device where both reflective attempts fail, the API 23 flag path is
            // chosen and cached.
            if (isLightStatusBarSupported() && setLightModeByWindowMethod(window, true)) {
                romType = TYPE_WINDOW_METHOD;
                return true;
            }
            if (setLightModeByLayoutField(window, true)) {
                romType = TYPE_LAYOUT_FIELD;
                return true;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setAndroidMLightMode(window, true);
                romType = TYPE_ANDROID_M;
                return true;
            }
        } else {
            // Below KitKat no strategy is attempted.
            return false;
        }
        return false;
    }

    /**
     * 动态设定状态栏模式 （白色字体）
     *
     * @param activity 需要设置的窗口
     * @return boolean 成功执行返回true
     */
    public static boolean clearLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        // With no cached strategy, because setLightStatusBar never succeeded, true is returned
        // without touching the window.
        if (romType == TYPE_DEFAULT) {
            return true;
        } else if (romType == TYPE_WINDOW_METHOD) {
            return setLightModeByWindowMethod(window, false);
        } else if (romType == TYPE_LAYOUT_FIELD) {
            return setLightModeByLayoutField(window, false);
        } else if (romType == TYPE_ANDROID_M) {
            return setAndroidMLightMode(window, false);
        }
        return true;
    }

    /**
     * 判断当前设备是否支持状态栏图标变成深色
     */
    private static boolean isLightStatusBarSupported() {
        // isRomTypeOne qualifies here only below API 23; on API 23+ such devices reach the window
        // method through setAndroidMLightMode instead.
        if (DeviceRomChecker.isRomTypeOne() &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        return DeviceRomChecker.isRomTypeThree()
                || DeviceRomChecker.isRomTypeFive()
                || DeviceRomChecker.isRomTypeTwo()
                || DeviceRomChecker.isRomTypeFour();
    }

    /**
     * 当前设备是否支持透明状态栏
     */
    private static boolean isTranslucentSupported() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 19) {
            if (DeviceRomChecker.isBrandZ() && sdk < 26) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isFullScreen(Activity activity) {
        try {
            // Checks FLAG_FULLSCREEN in the window attributes only, not the system UI visibility
            // flags; any exception, e.g. from a null activity, yields false.
            int screenOffset = activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (screenOffset != 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Computed on the first call and cached in the static field, so a later setDensity call
        // does not change the returned value.
        if (statusBarHeight == -1) {
            initStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    private static void initStatusBarHeight(Context context) {
        Class<?> c;
        Object obj = null;
        Field field = null;
        int x;
        try {
            // Loads a class by a decoded name, creates an instance and reads a field whose value
            // is used as a dimension resource id.
            c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj = c.newInstance();
            // On is6 devices an alternative field is tried first; if it is missing, the common
            // field below is used.
            if (DeviceRomChecker.is6()) {
                try {
                    field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (field == null) {
                field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (field != null && obj != null) {
            try {
                // The value is parsed from its text, so the field may hold any type that prints as
                // an int; a failure leaves statusBarHeight unchanged for the fallback below.
                x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // On large screens a height above 25 dp becomes 0; otherwise a missing or non-positive
        // height becomes 25 dp, e.g. density 2.75 gives (int)(25 × 2.75 + 0.5) = (int)69.25 = 69
        // px.
        if (DeviceRomChecker.isLargeScreen(context)
                && statusBarHeight > DisplayUtils.dpToPx(context, DEFAULT_STATUS_BAR_DP)) {
            statusBarHeight = 0;
        } else if (statusBarHeight <= 0) {
            if (density == -1) {
                statusBarHeight = DisplayUtils.dpToPx(context, DEFAULT_STATUS_BAR_DP);
            }
            else {
                statusBarHeight = (int) (DEFAULT_STATUS_BAR_DP * density + 0.5f);
            }
        }
    }

    public static void setDensityDpi(float densityDpi) {
        StatusBarHelper.densityDpi = densityDpi;
    }

    public static void setDensity(float density) {
        StatusBarHelper.density = density;
    }

    public static Integer getViewFlagValue(Context context) {
        if (viewFlagCache != null) {
            return viewFlagCache;
        }
        // A result is cached only once found; when nothing matches the cache stays null and this
        // scan of system shared libraries repeats on the next call.
        String[] sharedLibs = context.getPackageManager().getSystemSharedLibraryNames();
        String keyField = null;
        // Each library name is compared with one exact decoded name and one decoded prefix; when
        // several libraries match, the last one in the list decides keyField.
        for (String shareLib : sharedLibs) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(shareLib)) {
                keyField = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (shareLib.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                keyField = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        if (keyField != null) {
            try {
                Field field = View.class.getField(keyField);
                // Only an int field on View is accepted, read statically; any other type or a
                // lookup failure leaves the value unset.
                if (field != null && field.getType() == Integer.TYPE) {
                    viewFlagCache = field.getInt(null);
                }
            } catch (Exception e) {
            }
        }
        return viewFlagCache;
    }
}
