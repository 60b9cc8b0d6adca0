/*
 * Android helpers that find the installed APK through the Context's ApplicationInfo.sourceDir and
 * pass that file to ChannelReader, which returns either a NamedParams record or a string map.
 * getChannelOrDefault and getMetaValue build on these: they return the record's name or one map
 * entry, and fall back to the default or to null when nothing can be read.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * APK工具类
 */
public final class ApkUtils {
    private ApkUtils() {
    }

    /**
     * 读取 apk 中的渠道信息
     *
     * @param context Context
     * @return 渠道信息, 读取不到时为 null
     */
    @Nullable
    public static NamedParams getApkInfo(@NonNull Context context) {
        String sourceDir;
        // Any failure while fetching ApplicationInfo is treated like a missing path, so the method
        // returns null instead of throwing.
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            sourceDir = applicationInfo.sourceDir;
        } catch (Throwable e) {
            sourceDir = null;
        }

        // Catches both a null and an empty sourceDir before a File is built from it.
        if (TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        File sourceFile = new File(sourceDir);
        return ChannelReader.readChannelInfo(sourceFile);
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        // Passing null as the default makes this return null whenever no channel record is found.
        return getChannelOrDefault(context, null);
    }

    @Nullable
    public static Map<String, String> getApkMetaData(@NonNull Context context) {
        String sourceDir;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            sourceDir = applicationInfo.sourceDir;
        } catch (Throwable e) {
            sourceDir = null;
        }

        if (TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        File sourceFile = new File(sourceDir);
        return ChannelReader.readChannelMap(sourceFile);
    }

    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultValue) {
        // Returns defaultValue when the APK record can't be read; otherwise returns the record's
        // name.
        NamedParams apkInfo = getApkInfo(context);
        if (apkInfo == null) {
            return defaultValue;
        } else {
            return apkInfo.getName();
        }
    }

    @Nullable
    public static String getMetaValue(@NonNull Context context, @NonNull String key) {
        // The result is null when the map can't be read, and also when the map has no entry for
        // key.
        Map<String, String> metaData = getApkMetaData(context);
        if (metaData == null) {
            return null;
        } else {
            return metaData.get(key);
        }
    }
}
