/*
 * Places update and temporary download files for one app name in a cache directory, naming each
 * from a decoded prefix plus the version name. Each request also schedules a background sweep of
 * that directory. The sweep deletes every plain file except the one just requested.
 */
package unnamed;

import java.io.File;

/**
 * 更新文件提供
 */
public class UpdateFileProvider extends BaseFileProvider {
    private final String appName;

    public UpdateFileProvider(String str) {
        this.appName = str;
    }

    /**
     * 获取更新文件
     * @param updateInfo 更新信息
     * @return 更新文件
     */
    @Override
    public File getUpdateFile(UpdateInfo updateInfo) {
        // mkdirs runs here on the caller's thread, while the sweep runs later on the pool.
        File directory = cleanOldFiles(buildVersionKey(updateInfo.getVersionName()));
        directory.mkdirs();
        return new File(directory, buildVersionKey(updateInfo.getVersionName()));
    }

    /**
     * 获取临时文件
     * @param updateInfo 更新信息
     * @return 临时文件
     */
    @Override
    public File getTempFile(UpdateInfo updateInfo) {
        File directory = cleanOldFiles(buildVersionName(updateInfo.getVersionName()));
        directory.mkdirs();
        return new File(directory, buildVersionName(updateInfo.getVersionName()));
    }

    /**
     * 获取缓存目录，并在后台删除其中名称不是 versionName 的文件
     * @param versionName 要保留的文件名
     * @return 文件夹
     */
    private File cleanOldFiles(String versionName) {
        File versions = getCacheDirFor(appName);
        // listFiles returns null when the directory is missing or unreadable, for example before
        // mkdirs has created it. In that case the sweep does nothing.
        ThreadUtils.getInstance().execute(() -> {
            File[] files = versions.listFiles();
            if (files == null) {
                return;
            }
            for (File oldfile : files) {
                // Subdirectories are skipped, so only files directly in this directory can be
                // deleted.
                if (oldfile.isDirectory()) {
                    continue;
                }
                String filename = oldfile.getName();
                if (!filename.equals(versionName)) {
                    oldfile.delete();
                }
            }
        });
        return versions;
    }

    public static String buildVersionKey(String versionName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName;
    }

    public static String buildVersionName(String versionName) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + versionName;
    }

    public static File getCacheDirFor(String appName) {
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback to the internal cache directory.
        File ext = AppUtils2.getApplication().getExternalCacheDir();
        if (ext == null) {
            ext = AppUtils2.getApplication().getCacheDir();
        }

        StringBuilder sb = new StringBuilder();
        sb.append(ext.getAbsolutePath());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new File(sb.toString(), appName);
    }
}
