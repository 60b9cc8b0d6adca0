/*
 * Wallpaper checks through WallpaperManager: whether the device supports and allows setting a
 * wallpaper, whether the current live wallpaper comes from this app, whether the wallpaper step is
 * skipped, and whether this SDK level needs overlay permission.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * 动态壁纸相关的判断：能否设置、是否已在使用本应用的壁纸、小球是否要悬浮窗权限
 */
public final class WallpaperPermissionHelper {

    private WallpaperPermissionHelper() {
    }

    public static boolean canSetWallpaper(Activity activity) {
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // Both conditions must hold, since setting a wallpaper can be disallowed on a device that
        // otherwise supports it.
        return manager.isWallpaperSupported() && manager.isSetWallpaperAllowed();
    }

    public static boolean isWallpaperActive(Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // getWallpaperInfo is null for a static image wallpaper, so only a live wallpaper from
        // this package counts as active.
        return info != null && context.getPackageName().equals(info.getPackageName());
    }

    /** 设备不支持设置壁纸时跳过壁纸引导 */
    public static boolean isWallpaperSkipped() {
        // Uses the app context from Utils.getApp, so callers need no Context.
        return !WallpaperManager.getInstance(Utils.getApp()).isWallpaperSupported();
    }

    /** Android 6.0 起悬浮窗（小球）需要用户授权 */
    public static boolean needOverlayPermission() {
        // Example: SDK 23 or above returns true, SDK 22 returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
