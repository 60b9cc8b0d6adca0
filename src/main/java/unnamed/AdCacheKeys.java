/*
 * Holds the cache module's shared naming, sizing and timing values as static fields that other
 * classes read directly. One group of strings is produced by StringDecoder.decode, most fields are
 * copied once from the configuration object reached through
 * ApplicationHolder.getInstance().getConfig(), and a final group is fixed literals. All of them
 * are assigned while the class initializes, so ApplicationHolder must already hold its
 * configuration before any code first touches this class. Later changes to that configuration are
 * not seen here.
 */
package unnamed;

/**
 * AdCache 相关常量
 */
public class AdCacheKeys {

    /**
     * Each decoded field runs StringDecoder.decode once, during class initialization, and every
     * later read of the field returns that same stored string.
     */
    public static final String cacheKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cacheTagPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cacheFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String loaderKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String loaderTagPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cacheKeySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cacheSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Configuration-backed fields are not compile-time constants, so other classes read them at
     * run time instead of inlining them. They are assigned in textual order, with one getConfig()
     * call per field. If getInstance() or getConfig() returns null, the first such line throws and
     * the class fails to initialize, and every later access then fails with NoClassDefFoundError.
     */
    public static final int cacheVersion = ApplicationHolder.getInstance().getConfig().getCacheVersion();
    public static final String fileSuffix = ApplicationHolder.getInstance().getConfig().getFileSuffix();
    public static final String cacheFilePrefix = ApplicationHolder.getInstance().getConfig().getCacheFilePrefix();
    public static final String sharedPrefix = ApplicationHolder.getInstance().getConfig().getSharedPrefix();
    public static final String cacheRoot = ApplicationHolder.getInstance().getConfig().getCacheRoot();
    public static final String loaderDirName = ApplicationHolder.getInstance().getConfig().getLoaderDirName();
    public static final String indexFileName = ApplicationHolder.getInstance().getConfig().getIndexFileName();
    public static final String pathSeparator = ApplicationHolder.getInstance().getConfig().getPathSeparator();
    public static final String cacheSubDir = ApplicationHolder.getInstance().getConfig().getCacheSubDir();
    public static final String cacheLeaf = ApplicationHolder.getInstance().getConfig().getCacheLeaf();
    public static final String fileExt = ApplicationHolder.getInstance().getConfig().getFileExt();
    public static final String loaderFileName = ApplicationHolder.getInstance().getConfig().getLoaderFileName();
    public static final String loaderDirPath = ApplicationHolder.getInstance().getConfig().getLoaderDirPath();
    public static final String staticPrefix = ApplicationHolder.getInstance().getConfig().getStaticPrefix();
    public static final String keyPrefix2 = ApplicationHolder.getInstance().getConfig().getKeyPrefix2();
    public static final String versionTag = ApplicationHolder.getInstance().getConfig().getVersionTag();
    public static final String dataDirName = ApplicationHolder.getInstance().getConfig().getDataDirName();
    public static final String tempSuffix = ApplicationHolder.getInstance().getConfig().getTempSuffix();
    public static final String tempPrefix = ApplicationHolder.getInstance().getConfig().getTempPrefix();
    public static final String indexName = ApplicationHolder.getInstance().getConfig().getIndexName();
    public static final String lockName = ApplicationHolder.getInstance().getConfig().getLockName();
    public static final String metaName = ApplicationHolder.getInstance().getConfig().getMetaName();
    public static final String metaSuffix = ApplicationHolder.getInstance().getConfig().getMetaSuffix();
    public static final String backupSuffix = ApplicationHolder.getInstance().getConfig().getBackupSuffix();
    public static final String backupName = ApplicationHolder.getInstance().getConfig().getBackupName();
    public static final String countKey = ApplicationHolder.getInstance().getConfig().getCountKey();
    public static final String countPrefix = ApplicationHolder.getInstance().getConfig().getCountPrefix();
    /**
     * Typed long, so a millisecond span larger than Integer.MAX_VALUE (about 24.8 days) still
     * fits. For example, thirty days is 2,592,000,000 ms, which an int could not hold.
     */
    public static final long maxAgeMillis = ApplicationHolder.getInstance().getConfig().getMaxAgeMillis();
    public static final String archivePrefix = ApplicationHolder.getInstance().getConfig().getArchivePrefix();
    public static final String archiveSuffix = ApplicationHolder.getInstance().getConfig().getArchiveSuffix();
    public static final String archiveName = ApplicationHolder.getInstance().getConfig().getArchiveName();
    public static final String archiveDir = ApplicationHolder.getInstance().getConfig().getArchiveDir();
    public static final String ttlKey = ApplicationHolder.getInstance().getConfig().getTtlKey();
    public static final String ttlPrefix = ApplicationHolder.getInstance().getConfig().getTtlPrefix();
    public static final String listPrefix = ApplicationHolder.getInstance().getConfig().getListPrefix();
    /**
     * The value returned by the getter is fixed here as an int with no range check, so a zero or
     * negative limit from the configuration is kept as is.
     */
    public static final int listLimit = ApplicationHolder.getInstance().getConfig().getListLimit();
    public static final String listName = ApplicationHolder.getInstance().getConfig().getListName();
    public static final String listSuffix = ApplicationHolder.getInstance().getConfig().getListSuffix();
    public static final String trashDir = ApplicationHolder.getInstance().getConfig().getTrashDir();
    public static final String trashName = ApplicationHolder.getInstance().getConfig().getTrashName();
    public static final String trashSuffix = ApplicationHolder.getInstance().getConfig().getTrashSuffix();
    public static final String exportName = ApplicationHolder.getInstance().getConfig().getExportName();
    public static final String exportDir = ApplicationHolder.getInstance().getConfig().getExportDir();
    public static final String exportSuffix = ApplicationHolder.getInstance().getConfig().getExportSuffix();
    public static final String importName = ApplicationHolder.getInstance().getConfig().getImportName();
    public static final String importDir = ApplicationHolder.getInstance().getConfig().getImportDir();
    public static final String importSuffix = ApplicationHolder.getInstance().getConfig().getImportSuffix();
    public static final String syncDir = ApplicationHolder.getInstance().getConfig().getSyncDir();
    public static final String syncName = ApplicationHolder.getInstance().getConfig().getSyncName();
    public static final String syncSuffix = ApplicationHolder.getInstance().getConfig().getSyncSuffix();
    public static final String pendingName = ApplicationHolder.getInstance().getConfig().getPendingName();
    public static final String pendingDir = ApplicationHolder.getInstance().getConfig().getPendingDir();
    public static final String pendingSuffix = ApplicationHolder.getInstance().getConfig().getPendingSuffix();
    public static final String mirrorName = ApplicationHolder.getInstance().getConfig().getMirrorName();
    public static final String mirrorDir = ApplicationHolder.getInstance().getConfig().getMirrorDir();
    public static final String mirrorSuffix = ApplicationHolder.getInstance().getConfig().getMirrorSuffix();
    public static final String legacyName = ApplicationHolder.getInstance().getConfig().getLegacyName();
    public static final String legacyDir = ApplicationHolder.getInstance().getConfig().getLegacyDir();
    public static final String legacySuffix = ApplicationHolder.getInstance().getConfig().getLegacySuffix();
    public static final int legacyLimit = ApplicationHolder.getInstance().getConfig().getLegacyLimit();
    public static final String reserveName = ApplicationHolder.getInstance().getConfig().getReserveName();
    public static final String reserveSuffix = ApplicationHolder.getInstance().getConfig().getReserveSuffix();
    public static final String logRootDir = ApplicationHolder.getInstance().getConfig().getLogRootDir();
    public static final String logSubDir = ApplicationHolder.getInstance().getConfig().getLogSubDir();
    /**
     * The version string declared just after this field is built with
     * String.valueOf(cacheVersion), so a cacheVersion of 3 becomes "3". This depends on
     * cacheVersion being assigned earlier in the same static initializer, so the two must keep
     * their relative order.
     */
    public static final int DEFAULT_BACK_AD_INTERVAL = ApplicationHolder.getInstance().getConfig().getDefaultBackAdInterval();
    // 以下取值未随代码给出：取空串 / 0（与运行时隐藏字符串一致），VERSION 取缓存版本号
    public static final String VERSION = String.valueOf(cacheVersion);
    /**
     * The literal-initialized String fields from here on are compile-time constants. javac copies
     * their values into every class that uses them, so changing one requires recompiling those
     * users.
     */
    public static final String CHECK_VALUE = "";
    public static final String FOLDER_NAME = "";
    public static final String URL_SUFFIX = "";
    public static final String USAGE_ALARM_KEY = "";
    public static final String activityClassMarker = "";
    public static final String skipCheckerClassName = "";
    public static final String cacheDirPrefix = "";
    public static final String cacheSeparator = "";
    public static final String identifyPrefix = "";
    public static final String logDirName = "";
    public static final String umDeviceType = "";
    public static final String defaultHost = "";
    public static final String defaultOperatorType = "";
    /**
     * The int and long literals are likewise compile-time constants that are inlined at each place
     * they are used.
     */
    public static final int defaultChannel = 0;
    public static final int defaultNetType = 0;
    public static final int defaultConfigValue = 0;
    public static final long defaultIntervalMillis = 0L;


    /**
     * DefaultValues is a separate static nested class, so its two configuration reads happen only
     * when one of its fields is first accessed, not when the outer class initializes. It still
     * needs the configuration in place by that first access.
     */
    public static class DefaultValues {
        /**
         * These are read once and cached like the outer fields. A failure here makes only
         * DefaultValues fail to initialize, because initializing a nested class does not re-run
         * the outer class's initializer.
         */
        public static final String defaultValue = ApplicationHolder.getInstance().getConfig().getDefaultValue();
        public static final int defaultLimit = ApplicationHolder.getInstance().getConfig().getDefaultLimit();
    }
}
