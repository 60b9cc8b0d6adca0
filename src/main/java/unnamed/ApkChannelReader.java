package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkChannelReader {

    private ApkChannelReader() {
        // no instance
    }

    /**
     * 从 Context 中获取 APK 文件路径
     *
     * @param context 上下文
     * @return apk 文件路径。读取错误时返回 {@code null}
     */
    @Nullable
    private static String getApkPath(@NonNull final Context context) {
        String apkPath = null;

        try {
            final ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null) {
                return null;
            }
            apkPath = appInfo.sourceDir;
        } catch (final Throwable ignored) {
        }

        return apkPath;
    }

    @Nullable
    public static NamedParams openApkFile(@NonNull final Context context) {
        final String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ChannelReader.readChannelInfo(new File(apkPath));
    }

    /**
     * 从 APK 文件中获取渠道名
     *
     * @param context 上下文
     * @return 渠道名。读取失败时返回 {@code null}
     */
    @Nullable
    public static String getChannel(@NonNull final Context context) {
        return getChannelOrDefault(context, null);
    }

    /**
     * 从 APK 文件中读取渠道信息
     *
     * @param context 上下文
     * @return 渠道信息。读取失败时返回 {@code null}
     */
    @Nullable
    public static Map<String, String> readChannelMap(@NonNull final Context context) {
        final String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ChannelReader.readChannelMap(new File(apkPath));
    }

    /**
     * 从 APK 文件中获取渠道名，若无法获取则返回默认值（即 defaultChannel）
     *
     * @param context        上下文
     * @param defaultChannel 默认值
     * @return 渠道名或默认值。读取失败时返回默认值
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull final Context context,
                                             @NonNull final String defaultChannel) {
        final NamedParams result = openApkFile(context);
        if (result == null) {
            return defaultChannel;
        }
        return result.getName();
    }

    /**
     * 获取渠道信息中指定 key 对应的值
     *
     * @param context 上下文
     * @param key     渠道信息的 key
     * @return 对应的值。读取失败时返回 {@code null}
     */
    @Nullable
    public static String getChannelValue(@NonNull final Context context,
                                         @NonNull final String key) {
        final Map<String, String> resultMap = readChannelMap(context);
        if (resultMap == null) {
            return null;
        }
        return resultMap.get(key);
    }
}
