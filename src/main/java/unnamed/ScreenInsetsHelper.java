/*
 * Answers whether the screen has a display cutout and how far it reaches into each edge, for a
 * View or an Activity. On API 28 and later the answer comes from the DisplayCutout in the root
 * window insets. Earlier versions use a manufacturer check chosen through DeviceRomChecker, by
 * reflection, a system feature or a system property, and build inset rects from manufacturer
 * heights placed on the edge that matches the display rotation. Results live in static caches: the
 * notch flag, one Rect per rotation and the reflected OEM sizes. Each of the eight public inset
 * getters returns 0 when no cutout is found.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenInsetsHelper {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until a notch check completes. After that, hasViewCutout and isNotchPresent return it
     * without checking again while the class stays loaded.
     */
    private static Boolean cachedHasNotch = null;
    /**
     * Rects for devices below API 28, one per display rotation, built lazily by getCutoutInsets.
     * Later calls return the same Rect instance, so callers must not modify what they get.
     */
    private static Rect cachedDefaultInsets = null;
    private static Rect cachedLandscapeInsets = null;
    private static Rect cachedUpsideDownInsets = null;
    private static Rect cachedReverseLandscapeInsets = null;
    /**
     * Key passed to the reflected property lookup in hasSystemPropertyFlag, which reads it with a
     * default of 0.
     */
    private static final String PROPERTY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Argument passed to the reflected method that hasNotchViaReflection finds.
     */
    private static final int SAFE_FLAG_VALUE = 32;
    /**
     * Navigation-bar-hidden state recorded by getCutoutInsets on isBrandE devices; null until that
     * first happens. When it changes, the landscape rects are cleared, and the left and right
     * builders use it to decide whether to apply the OEM height.
     */
    private static Boolean cachedOemCutoutFlag = null;
    /**
     * Cached result of the reflected OEM size call; index 1 is used as the cutout height by the
     * rect builders.
     */
    private static int[] cachedOemCutoutSizes = null;

    /**
     * Loads a vendor class through the context's class loader and scans its declared methods for a
     * name matched case-insensitively. It invokes the first match with SAFE_FLAG_VALUE and casts
     * the result to boolean. A missing class, no matching method or any invocation error leaves
     * the result false.
     */
    public static boolean hasNotchViaReflection(Context context) {
        boolean hasNotch = false;
        try {
            ClassLoader loader = context.getClassLoader();
            Class<?> featureClass = loader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method[] methods = featureClass.getDeclaredMethods();
            if (methods != null) {
                for (int i = 0; i < methods.length; i++) {
                    Method method = methods[i];
                    if (method.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        hasNotch = (boolean) method.invoke(featureClass, SAFE_FLAG_VALUE);
                        break;
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e2) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasNotch;
    }

    /**
     * Calls a public no-argument method, found by exact name on a vendor class, and casts its
     * result to boolean. A missing class, a missing method or a failed call is logged and gives
     * false.
     */
    public static boolean hasNotchViaReflectionLegacy(Context context) {
        boolean hasNotch = false;
        try {
            ClassLoader loader = context.getClassLoader();
            Class<?> legacyClass = loader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method legacyMethod = legacyClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            hasNotch = (boolean) legacyMethod.invoke(legacyClass);
        } catch (ClassNotFoundException e) {
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchMethodException e2) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e3) {
            Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasNotch;
    }

    /**
     * Reflectively calls a (String, int) lookup on a system class with PROPERTY_KEY and a default
     * of 0. It reports a notch only when the value is exactly 1; any exception prints the stack
     * trace and gives false.
     */
    @SuppressLint("PrivateApi")
    public static boolean hasSystemPropertyFlag(Context context) {
        boolean hasNotch = false;
        try {
            Class<?> deviceClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getPropertyMethod = deviceClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, int.class);
            getPropertyMethod.setAccessible(true);
            // With a null receiver, invoke only works if the looked-up method is static.
            int result = (int) getPropertyMethod.invoke(null, PROPERTY_KEY, 0);
            hasNotch = result == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNotch;
    }

    /**
     * Each view inset getter returns 0 without computing any rect when hasViewCutout is false.
     * Otherwise it returns one side of getViewCutoutInsets, which below API 28 is the shared
     * rotation-cached Rect.
     */
    public static int getViewInsetLeft(View view) {
        if (!hasViewCutout(view)) {
            return 0;
        }
        Rect cutoutInsets = getViewCutoutInsets(view);
        return cutoutInsets.left;
    }

    public static int getViewInsetTop(View view) {
        if (!hasViewCutout(view)) {
            return 0;
        }
        Rect cutoutInsets = getViewCutoutInsets(view);
        return cutoutInsets.top;
    }

    public static int getViewInsetRight(View view) {
        if (!hasViewCutout(view)) {
            return 0;
        }
        Rect cutoutInsets = getViewCutoutInsets(view);
        return cutoutInsets.right;
    }

    public static int getViewInsetBottom(View view) {
        if (!hasViewCutout(view)) {
            return 0;
        }
        Rect cutoutInsets = getViewCutoutInsets(view);
        return cutoutInsets.bottom;
    }

    /**
     * The Activity getters mirror the view getters, but they gate on isNotchPresent and read their
     * rect from getActivityInsets.
     */
    public static int getActivityInsetLeft(Activity activity) {
        if (!isNotchPresent(activity)) {
            return 0;
        }
        Rect cutoutInsets = getActivityInsets(activity);
        return cutoutInsets.left;
    }

    public static int getActivityInsetTop(Activity activity) {
        if (!isNotchPresent(activity)) {
            return 0;
        }
        Rect cutoutInsets = getActivityInsets(activity);
        return cutoutInsets.top;
    }

    public static int getActivityInsetRight(Activity activity) {
        if (!isNotchPresent(activity)) {
            return 0;
        }
        Rect cutoutInsets = getActivityInsets(activity);
        return cutoutInsets.right;
    }

    public static int getActivityInsetBottom(Activity activity) {
        if (!isNotchPresent(activity)) {
            return 0;
        }
        Rect cutoutInsets = getActivityInsets(activity);
        return cutoutInsets.bottom;
    }

    /**
     * Resolves a dimension resource by name. It returns -1, not 0, when getIdentifier finds
     * nothing (id 0), so callers must treat a negative value as not found.
     */
    public static int getStatusBarHeight(Context context) {
        int pxHeight = -1;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            pxHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return pxHeight;
    }

    /**
     * Fixed 27 dp converted to pixels, used as the cutout height for matchesBrandPair devices.
     */
    public static int getOemCutoutHeight(Context context) {
        return DisplayUtils.dpToPx(context, 27);
    }

    public static int getHundredDpSize(Context context) {
        return DisplayUtils.dpToPx(context, 100);
    }

    // Pre-P fallback: cutout insets are derived per display rotation and cached.
    private static Rect getCutoutInsets(Context context) {
        int rotation;
        // On isBrandE devices the landscape rects depend on whether the navigation bar is hidden,
        // so a change since the last call discards them. Portrait rects are kept because their
        // builders ignore the flag.
        if (DeviceRomChecker.isBrandE()) {
            boolean isNavigationBarHidden = DisplayUtils.isNavigationBarHidden(context);
            if (cachedOemCutoutFlag != null && cachedOemCutoutFlag != isNavigationBarHidden) {
                clearLandscapeCaches();
            }
            // Set before any builder runs. buildLeftCutoutRect and buildRightCutoutRect unbox it
            // on this branch, so it must not be null there.
            cachedOemCutoutFlag = isNavigationBarHidden;
        }
        // ROTATION_90 puts the cutout height on the left, ROTATION_180 on the bottom, ROTATION_270
        // on the right, and ROTATION_0 or any other value on the top. For example, a height h at
        // ROTATION_90 gives Rect(h, 0, 0, 0).
        rotation = getDisplayRotation(context);
        if (rotation == Surface.ROTATION_90) {
            // Each rect is built once per rotation and reused; within this method, only the flag
            // change above clears any of them.
            if (cachedLandscapeInsets == null) {
                cachedLandscapeInsets = buildLeftCutoutRect(context);
            }
            return cachedLandscapeInsets;
        } else if (rotation == Surface.ROTATION_180) {
            if (cachedUpsideDownInsets == null) {
                cachedUpsideDownInsets = buildBottomCutoutRect(context);
            }
            return cachedUpsideDownInsets;
        } else if (rotation == Surface.ROTATION_270) {
            if (cachedReverseLandscapeInsets == null) {
                cachedReverseLandscapeInsets = buildRightCutoutRect(context);
            }
            return cachedReverseLandscapeInsets;
        } else {
            if (cachedDefaultInsets == null) {
                cachedDefaultInsets = buildTopCutoutRect(context);
            }
            return cachedDefaultInsets;
        }
    }

    private static void clearRotationCaches() {
        clearPortraitCaches();
        clearLandscapeCaches();
    }

    /**
     * Picks the height source from the first DeviceRomChecker test that matches, in the same order
     * as the other three builders. A device that matches none gets an all-zero Rect. For example,
     * a matchesBrand device gets Rect(0, statusBarHeight, 0, 0).
     */
    private static Rect buildTopCutoutRect(Context context) {
        Rect rect = new Rect();
        if (DeviceRomChecker.matchesBrandPair()) {
            rect.top = getOemCutoutHeight(context);
            rect.bottom = 0;
        } else if (DeviceRomChecker.matchesBrand()) {
            rect.top = StatusBarUtils.getStatusBarHeight(context.getResources());
            rect.bottom = 0;
        } else if (DeviceRomChecker.isBrandE()) {
            int[] screenSize = getOemCutoutSizes(context);
            // Index 1 of the OEM size array is the height; if the reflected call threw, this is
            // the cached default of 0.
            rect.top = screenSize[1];
            rect.bottom = 0;
        } else if (DeviceRomChecker.isManufacturerMatched()) {
            rect.top = getSystemDimensionHeight(context);
            rect.bottom = 0;
        }
        return rect;
    }

    /**
     * Same source selection as buildTopCutoutRect, with the height on the bottom edge for
     * ROTATION_180.
     */
    private static Rect buildBottomCutoutRect(Context context) {
        Rect rect = new Rect();
        if (DeviceRomChecker.matchesBrandPair()) {
            rect.top = 0;
            rect.bottom = getOemCutoutHeight(context);
        } else if (DeviceRomChecker.matchesBrand()) {
            rect.top = 0;
            rect.bottom = StatusBarUtils.getStatusBarHeight(context.getResources());
        } else if (DeviceRomChecker.isBrandE()) {
            int[] screenSize = getOemCutoutSizes(context);
            rect.top = 0;
            rect.bottom = screenSize[1];
        } else if (DeviceRomChecker.isManufacturerMatched()) {
            rect.top = 0;
            rect.bottom = getSystemDimensionHeight(context);
        }
        return rect;
    }

    /**
     * The height goes on the left edge. On isBrandE devices it is applied only when
     * cachedOemCutoutFlag is true, meaning the navigation bar is hidden; otherwise left stays 0.
     */
    private static Rect buildLeftCutoutRect(Context context) {
        Rect rect = new Rect();
        if (DeviceRomChecker.matchesBrandPair()) {
            rect.left = getOemCutoutHeight(context);
            rect.right = 0;
        } else if (DeviceRomChecker.matchesBrand()) {
            rect.left = StatusBarUtils.getStatusBarHeight(context.getResources());
            rect.right = 0;
        } else if (DeviceRomChecker.isBrandE()) {
            if (cachedOemCutoutFlag) {
                int[] screenSize = getOemCutoutSizes(context);
                rect.left = screenSize[1];
            } else {
                rect.left = 0;
            }
            rect.right = 0;
        } else if (DeviceRomChecker.isManufacturerMatched()) {
            rect.left = getSystemDimensionHeight(context);
            rect.right = 0;
        }
        return rect;
    }

    /**
     * Mirror of buildLeftCutoutRect for ROTATION_270, writing the height to the right edge under
     * the same isBrandE flag rule.
     */
    private static Rect buildRightCutoutRect(Context context) {
        Rect rect = new Rect();
        if (DeviceRomChecker.matchesBrandPair()) {
            rect.right = getOemCutoutHeight(context);
            rect.left = 0;
        } else if (DeviceRomChecker.matchesBrand()) {
            rect.right = StatusBarUtils.getStatusBarHeight(context.getResources());
            rect.left = 0;
        } else if (DeviceRomChecker.isBrandE()) {
            if (cachedOemCutoutFlag) {
                int[] screenSize = getOemCutoutSizes(context);
                rect.right = screenSize[1];
            } else {
                rect.right = 0;
            }
            rect.left = 0;
        } else if (DeviceRomChecker.isManufacturerMatched()) {
            rect.right = getSystemDimensionHeight(context);
            rect.left = 0;
        }
        return rect;
    }

    private static void clearPortraitCaches() {
        cachedDefaultInsets = null;
        cachedUpsideDownInsets = null;
    }

    private static void clearLandscapeCaches() {
        cachedLandscapeInsets = null;
        cachedReverseLandscapeInsets = null;
    }

    /**
     * Falls back to ROTATION_0, and so to the top-edge rect, when the window manager service or
     * its default display is missing.
     */
    private static int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (windowManager == null) {
            return Surface.ROTATION_0;
        }
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return Surface.ROTATION_0;
        }
        return display.getRotation();
    }

    /**
     * The brand checks run first, so on other devices hasViewCutout and its caching are never
     * reached.
     */
    public static boolean isCutoutAvailableForView(View view) {
        return (DeviceRomChecker.isManufacturerMatched() || DeviceRomChecker.matchesBrandPair()) && hasViewCutout(view);
    }

    /**
     * On API 28 and later the answer comes from the view's root window insets. If the view is not
     * attached yet, false is returned without caching and a later call tries again. Below 28 the
     * manufacturer check runs once, and its result is cached even when it is false.
     */
    public static boolean hasViewCutout(View view) {
        if (cachedHasNotch == null) {
            if (isApi28OrHigher()) {
                if (!detectViewCutout(view)) {
                    return false;
                }
            } else {
                Context context = view.getContext();
                cachedHasNotch = hasNotchByManufacturer(context);
            }
        }
        return cachedHasNotch;
    }

    /**
     * Same caching as hasViewCutout, but on API 28 and later it inspects the activity's decor
     * view. A missing window or decor view returns false and leaves the cache unset.
     */
    public static boolean isNotchPresent(Activity activity) {
        if (cachedHasNotch == null) {
            if (isApi28OrHigher()) {
                Window window = activity.getWindow();
                if (window == null) {
                    return false;
                }
                View rootView = window.getDecorView();
                if (rootView == null) {
                    return false;
                }
                if (!detectViewCutout(rootView)) {
                    return false;
                }
            } else {
                cachedHasNotch = hasNotchByManufacturer(activity);
            }
        }
        return cachedHasNotch;
    }

    /**
     * Only the first matching test runs, in the order isBrandE, matchesBrandPair, matchesBrand,
     * isManufacturerMatched; an unmatched device reports no notch. The rect builders test isBrandE
     * third, so a device that matches several tests can take different branches in the two places.
     */
    public static boolean hasNotchByManufacturer(Context context) {
        boolean hasNotch = false;
        if (DeviceRomChecker.isBrandE()) {
            hasNotch = hasNotchViaReflectionLegacy(context);
        } else if (DeviceRomChecker.matchesBrandPair()) {
            hasNotch = hasNotchViaReflection(context);
        } else if (DeviceRomChecker.matchesBrand()) {
            hasNotch = hasSystemCutoutFeature(context);
        } else if (DeviceRomChecker.isManufacturerMatched()) {
            hasNotch = hasSystemPropertyFlag(context);
        }
        return hasNotch;
    }

    /**
     * Asks PackageManager for a named system feature, with no reflection or caching.
     */
    public static boolean hasSystemCutoutFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Returns false while the window insets are not attached yet, leaving the cache unset.
    @TargetApi(28)
    private static boolean detectViewCutout(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets != null) {
            // Any non-null DisplayCutout counts as a notch, whatever its size.
            cachedHasNotch = windowInsets.getDisplayCutout() != null;
            return true;
        }
        return false;
    }

    /**
     * Copies the cutout's safe insets into outRect. With a null view, unattached insets or no
     * cutout it leaves outRect untouched, so a fresh Rect passed in comes back as all zeros.
     */
    @TargetApi(28)
    private static void readDisplayCutoutInsets(View view, Rect outRect) {
        if (view == null) {
            return;
        }
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout != null) {
            outRect.set(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
        }
    }

    /**
     * From API 28 on, this returns a new Rect on every call, read from the live cutout. Older
     * versions return the shared rotation-cached Rect from getCutoutInsets.
     */
    private static Rect getViewCutoutInsets(View view) {
        if (isApi28OrHigher()) {
            Rect cutoutInsets = new Rect();
            readDisplayCutoutInsets(view, cutoutInsets);
            return cutoutInsets;
        } else {
            Context context = view.getContext();
            return getCutoutInsets(context);
        }
    }

    /**
     * On API 28 and later, getWindow() is dereferenced without a null check, so the activity must
     * have a window. Below 28 the activity serves as the Context for the rotation-cached rects.
     */
    private static Rect getActivityInsets(Activity activity) {
        if (isApi28OrHigher()) {
            Window window = activity.getWindow();
            View rootView = window.getDecorView();
            Rect cutoutInsets = new Rect();
            readDisplayCutoutInsets(rootView, cutoutInsets);
            return cutoutInsets;
        } else {
            return getCutoutInsets(activity);
        }
    }

    public static boolean isApi28OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Returns the pixel size of a named dimension resource. When the identifier is 0 (not found),
     * it falls back to DisplayUtils.getNavBarHeightFromRes.
     */
    public static int getSystemDimensionHeight(Context context) {
        int targetHeight = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId > 0) {
            targetHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            targetHeight = DisplayUtils.getNavBarHeightFromRes(context);
        }
        return targetHeight;
    }

    /**
     * Invokes a public no-argument method of a vendor class once and caches the int[] it returns.
     * The {0, 0} default is stored before the attempt, so a thrown failure, including a bad cast,
     * leaves zeros cached and is not retried. The returned array is shared between callers.
     */
    public static int[] getOemCutoutSizes(Context context) {
        if (cachedOemCutoutSizes == null) {
            cachedOemCutoutSizes = new int[]{0, 0};
            try {
                ClassLoader loader = context.getClassLoader();
                Class<?> utilClass = loader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method sizesMethod = utilClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedOemCutoutSizes = (int[]) sizesMethod.invoke(utilClass);
            } catch (ClassNotFoundException e) {
                Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (NoSuchMethodException e2) {
                Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e3) {
                Log.e(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return cachedOemCutoutSizes;
    }
}
