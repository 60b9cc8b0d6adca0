/*
 * Keeps a static map from platform name to the list of SDK entries registered for it. Every method
 * that reads or writes the map is synchronized on the class, because HashMap and ArrayList are not
 * safe for concurrent use; getAdInfo reaches the map only through findAdInfo.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Versions of the ad network SDKs, registered per platform: the lowest and highest registered for a platform, or the
 * one registered under a source name. Nothing registered gives null, which the callers check.
 */
public final class AdInfoLookup {
    private static final Map<String, List<AdInfo2>> INFOS = new HashMap<>();

    private AdInfoLookup() {
    }

    /** One SDK of an ad network: its source name and version. */
    public static final class AdInfo2 {
        public final String sourceName;
        public final int version;
        public final String versionName;

        public AdInfo2(String sourceName, int version, String versionName) {
            this.sourceName = sourceName;
            this.version = version;
            this.versionName = versionName;
        }

        public String getSourceName() {
            return sourceName;
        }

        public int getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }
    }

    /**
     * Creates the platform's list on first use and then appends; registering the same entry twice
     * keeps both copies.
     */
    public static synchronized void register(String platformName, AdInfo2 info) {
        List<AdInfo2> list = INFOS.get(platformName);
        if (list == null) {
            list = new ArrayList<>();
            INFOS.put(platformName, list);
        }
        list.add(info);
    }

    public static synchronized AdInfo2 getMinInfo(String platformName) {
        AdInfo2 min = null;
        List<AdInfo2> list = INFOS.get(platformName);
        if (list != null) {
            for (AdInfo2 info : list) {
                // Strict less-than keeps the earliest registered among equal versions: for
                // versions 5, 3, 3 it returns the first 3.
                if (min == null || info.version < min.version) {
                    min = info;
                }
            }
        }
        return min;
    }

    public static synchronized AdInfo2 getMaxInfo(String platformName) {
        AdInfo2 max = null;
        List<AdInfo2> list = INFOS.get(platformName);
        if (list != null) {
            for (AdInfo2 info : list) {
                // Strict greater-than likewise keeps the earliest of several equal highest
                // versions.
                if (max == null || info.version > max.version) {
                    max = info;
                }
            }
        }
        return max;
    }

    public static synchronized AdInfo2 findAdInfo(String sourceName) {
        // Scans all platforms in HashMap order, which is unspecified, so when two platforms hold
        // the same source name either may be returned. Entries with a null name never match, and a
        // null argument matches nothing.
        for (List<AdInfo2> list : INFOS.values()) {
            for (AdInfo2 info : list) {
                if (info.sourceName != null && info.sourceName.equals(sourceName)) {
                    return info;
                }
            }
        }
        return null;
    }

    public static AdInfo2 getAdInfo(String sourceName) {
        return findAdInfo(sourceName);
    }
}
