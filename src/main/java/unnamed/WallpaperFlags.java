/*
 * In-memory copy of two wallpaper flags. restore loads both from WallpaperSettings, and the
 * setters change only this copy, never the stored values. Both flags are false until restore or a
 * setter runs.
 */
package unnamed;

/**
 * 本次运行中的壁纸状态，restore() 从 WallpaperSettings 取回
 */
public class WallpaperFlags {
    /**
     * volatile so a write on one thread is seen by reads on other threads without locking.
     */
    private static volatile boolean wallpaperAllowed;
    private static volatile boolean requestPending;

    public static void restore() {
        wallpaperAllowed = WallpaperSettings.isWallpaperAllowed();
        requestPending = WallpaperSettings.isRequestPending();
    }

    public static boolean isWallpaperAllowed() {
        return wallpaperAllowed;
    }

    public static void setWallpaperAllowed(boolean allowed) {
        wallpaperAllowed = allowed;
    }

    public static boolean isRequestPending() {
        return requestPending;
    }

    public static void setRequestPending(boolean pending) {
        requestPending = pending;
    }
}
