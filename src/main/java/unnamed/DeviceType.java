/*
 * Answers questions about the device's form and state using the application from AppContext. It
 * reports whether this app's live wallpaper is active, overlay permission, and tablet, foldable or
 * large screen. It also reports how long the screen is against its width. Methods that read
 * AppContext return false, or a ratio of 0, when no application is set. INSTANCE, also exposed as
 * current, holds no state.
 */
package unnamed;

import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * 设备形态与悬浮窗 / 动态壁纸状态
 */
public class DeviceType {
    public static final DeviceType INSTANCE = new DeviceType();
    public static final DeviceType current = INSTANCE;

    private static final String FEATURE_HINGE_ANGLE = "android.hardware.sensor.hinge_angle";

    private DeviceType() {
    }

    /** 本应用的动态壁纸正在使用 */
    public static boolean isSpecialType() {
        return INSTANCE.isAdded();
    }

    public boolean isAdded() {
        Application app = AppContext.getApplication();
        // Compares the package of the active live wallpaper with this app's own package.
        return app != null && isInstalled(app, app.getPackageName());
    }

    /** 当前动态壁纸来自给定包 */
    public boolean isInstalled(Application application, String packageName) {
        try {
            WallpaperInfo info = WallpaperManager.getInstance(application).getWallpaperInfo();
            return info != null && info.getPackageName().equals(packageName);
        } catch (Exception e) {
            return false;
        }
    }

    public boolean hasOverlayPermission() {
        Application app = AppContext.getApplication();
        return app != null && Settings.canDrawOverlays(app);
    }

    public boolean isOverlayBallSupported() {
        return !isTablet();
    }

    public boolean isTablet() {
        Application app = AppContext.getApplication();
        // A shorter side of 600 dp or more counts as a tablet: 800 dp does, a 411 dp phone does
        // not.
        return app != null && app.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public boolean isFoldable(Context context) {
        return context.getPackageManager().hasSystemFeature(FEATURE_HINGE_ANGLE);
    }

    public boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Long side over short side, whatever the orientation: 1080×2400 gives 2.22. A missing
     * application or a zero-size display gives 0, which both margin checks treat as a short
     * screen.
     */
    private float aspectRatio() {
        Application app = AppContext.getApplication();
        if (app == null) {
            return 0f;
        }
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        return shortSide == 0 ? 0f : (float) longSide / shortSide;
    }

    /** 16:9 及更短的屏幕 */
    public boolean needsSmallBottomMargin() {
        // 1080×1920 gives exactly 16/9 and counts; 2.22 does not.
        return aspectRatio() <= 16f / 9f;
    }

    /** 2:1 及更短的屏幕 */
    public boolean needsMediumBottomMargin() {
        // A 2:1 screen such as 1080×2160 counts, since the comparison includes equality; 2.22 does
        // not.
        return aspectRatio() <= 2f;
    }
}
