/*
 * Hands out defaults for cache, log and list settings. Every getter but getLogRootDir returns a
 * constant written in this class; getLogRootDir reads the application parameters at each call. The
 * class and its getters are not final, so a subclass can override any single getter to supply its
 * own name or limit while inheriting the rest.
 */
package unnamed;

/**
 * AdCacheKeys 的取值来源（ApplicationHolder.getConfig()）：缓存、日志等的目录名、文件名与上限。
 * 宿主未另行配置时取空串与 0，与隐藏字符串在运行时的取值一致。
 */
public class AdCacheConfig {

    /**
     * Like every int and long getter below, this default is 0 until a subclass overrides it.
     */
    public int getCacheVersion() {
        return 0;
    }

    public String getFileSuffix() {
        return "";
    }

    public String getCacheFilePrefix() {
        return "";
    }

    public String getSharedPrefix() {
        return "";
    }

    public String getCacheRoot() {
        return "";
    }

    public String getLoaderDirName() {
        return "";
    }

    public String getIndexFileName() {
        return "";
    }

    public String getPathSeparator() {
        return "";
    }

    public String getCacheSubDir() {
        return "";
    }

    public String getCacheLeaf() {
        return "";
    }

    public String getFileExt() {
        return "";
    }

    public String getLoaderFileName() {
        return "";
    }

    public String getLoaderDirPath() {
        return "";
    }

    public String getStaticPrefix() {
        return "";
    }

    public String getKeyPrefix2() {
        return "";
    }

    public String getVersionTag() {
        return "";
    }

    public String getDataDirName() {
        return "";
    }

    public String getTempSuffix() {
        return "";
    }

    public String getTempPrefix() {
        return "";
    }

    public String getIndexName() {
        return "";
    }

    public String getLockName() {
        return "";
    }

    public String getMetaName() {
        return "";
    }

    public String getMetaSuffix() {
        return "";
    }

    public String getBackupSuffix() {
        return "";
    }

    public String getBackupName() {
        return "";
    }

    public String getCountKey() {
        return "";
    }

    public String getCountPrefix() {
        return "";
    }

    /**
     * Stays 0 unless overridden.
     */
    public long getMaxAgeMillis() {
        return 0L;
    }

    public String getArchivePrefix() {
        return "";
    }

    public String getArchiveSuffix() {
        return "";
    }

    public String getArchiveName() {
        return "";
    }

    public String getArchiveDir() {
        return "";
    }

    public String getTtlKey() {
        return "";
    }

    public String getTtlPrefix() {
        return "";
    }

    public String getListPrefix() {
        return "";
    }

    public int getListLimit() {
        return 0;
    }

    public String getListName() {
        return "";
    }

    public String getListSuffix() {
        return "";
    }

    public String getTrashDir() {
        return "";
    }

    public String getTrashName() {
        return "";
    }

    public String getTrashSuffix() {
        return "";
    }

    public String getExportName() {
        return "";
    }

    public String getExportDir() {
        return "";
    }

    public String getExportSuffix() {
        return "";
    }

    public String getImportName() {
        return "";
    }

    public String getImportDir() {
        return "";
    }

    public String getImportSuffix() {
        return "";
    }

    public String getSyncDir() {
        return "";
    }

    public String getSyncName() {
        return "";
    }

    public String getSyncSuffix() {
        return "";
    }

    public String getPendingName() {
        return "";
    }

    public String getPendingDir() {
        return "";
    }

    public String getPendingSuffix() {
        return "";
    }

    public String getMirrorName() {
        return "";
    }

    public String getMirrorDir() {
        return "";
    }

    public String getMirrorSuffix() {
        return "";
    }

    public String getLegacyName() {
        return "";
    }

    public String getLegacyDir() {
        return "";
    }

    public String getLegacySuffix() {
        return "";
    }

    public int getLegacyLimit() {
        return 0;
    }

    public String getReserveName() {
        return "";
    }

    public String getReserveSuffix() {
        return "";
    }

    public String getDefaultValue() {
        return "";
    }

    public int getDefaultLimit() {
        return 0;
    }

    /** 日志文件的根目录（外部存储下）：应用目录名 */
    public String getLogRootDir() {
        // Read on every call rather than cached, so a later change to the application parameters
        // shows up in the next path built.
        return ApplicationHolder.getInstance().getParams().getAppDirName();
    }

    public String getLogSubDir() {
        // Fixed sub-directory placed under the log root.
        return "log";
    }

    /** 返回广告间隔的默认值：未配置 */
    public int getDefaultBackAdInterval() {
        // Stays 0 unless overridden.
        return 0;
    }
}
