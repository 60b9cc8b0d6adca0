package unnamed;

/**
 * 已登记的广告平台信息：各平台的 *SourceInitializer 用 AdPlatformManager.registerConfig 登记名称、描述与版本号
 * （FieldSpec.index），这里按平台名查出。每个平台只登记一份，最低与最高登记版本即同一份。
 */
public final class AdInfoLookup {

    private AdInfoLookup() {
    }

    public static AdInfo2 getAdInfo(String platformName) {
        FieldSpec spec = AdPlatformManager.getConfig(platformName);
        if (spec == null) {
            return null;
        }
        return new AdInfo2(spec.index, String.valueOf(spec.index), spec.description);
    }

    public static AdInfo2 findAdInfo(String platformName) {
        return getAdInfo(platformName);
    }

    public static AdInfo2 getMinInfo(String platformName) {
        return getAdInfo(platformName);
    }

    public static AdInfo2 getMaxInfo(String platformName) {
        return getAdInfo(platformName);
    }

    public static class AdInfo2 {
        public final int version;
        private final String versionName;
        private final String sourceName;

        public AdInfo2(int version, String versionName, String sourceName) {
            this.version = version;
            this.versionName = versionName;
            this.sourceName = sourceName;
        }

        public int getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getSourceName() {
            return sourceName;
        }
    }
}
