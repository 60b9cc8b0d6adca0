/*
 * Returns the app cache directory, external when available, optionally with a subdirectory inside
 * it.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 应用缓存目录。
 */
public final class CacheDirUtils {

    private CacheDirUtils() {
    }

    /** 外部缓存目录（不可用时用内部缓存目录）下的子目录；subDir 为空时就是缓存目录本身 */
    public static File getCacheDir(Context context, String subDir) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (subDir == null || subDir.isEmpty()) {
            return dir;
        }
        File sub = new File(dir, subDir);
        if (!sub.exists()) {
            // The path is returned whether or not mkdirs succeeds.
            sub.mkdirs();
        }
        return sub;
    }
}
