/*
 * Wraps PackageManager lookups for package info and install status, caching each result in a
 * static ConcurrentHashMap keyed by the application context's hash and the package name. The
 * version getters go through getPackageInfo2 for the app's own package, so they share its cache.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PackageUtils {
    /**
     * 缓存应用包信息。
     */
    public static final Map<String, PackageInfo> packageInfoCache = new ConcurrentHashMap<>();
    /**
     * 缓存包是否已安装的查询结果。
     */
    public static final Map<String, Boolean> installedCache = new ConcurrentHashMap<>();

    /**
     * 获取应用当前版本名称
     */
    public static @Nullable String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context, context.getPackageName(), 0);
        return packageInfo != null ? packageInfo.versionName : "";
    }

    /**
     * 获取应用当前版本号
     */
    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context, context.getPackageName(), 0);
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    /**
     * 获取应用包信息
     */
    public static @Nullable PackageInfo getPackageInfo2(Context context, String packageName, int flags) {
        // Using the application context keeps the key the same whichever Activity or Service
        // context is passed in.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }

        final String key = flags + ":" + context.hashCode() + "@" + packageName;
        // Locking the map makes the contains-then-put step atomic for each key.
        synchronized (packageInfoCache) {
            if (!packageInfoCache.containsKey(key)) {
                try {
                    // A thrown lookup stores nothing, so the method returns null and tries again
                    // on the next call.
                    packageInfoCache.put(key, context.getPackageManager().getPackageInfo(packageName, flags));
                } catch (Throwable e) {
                }
            }
            PackageInfo cached = packageInfoCache.get(key);
            return cached;
        }
    }

    /**
     * 判断对应的包是否已经安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }

        final String key = context.hashCode() + "@" + packageName;
        synchronized (installedCache) {
            if (!installedCache.containsKey(key)) {
                try {
                    final boolean installed = context.getPackageManager().getPackageInfo(packageName, 16384) != null;
                    installedCache.put(key, installed);
                } catch (Throwable e) {
                    // Failures are cached as false, so a later install is not seen until the entry
                    // is removed from installedCache.
                    installedCache.put(key, false);
                }
            }
            return Boolean.TRUE.equals(installedCache.get(key));
        }
    }
}
