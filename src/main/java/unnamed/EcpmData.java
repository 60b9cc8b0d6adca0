/*
 * Holds two eCPM record lists that fastjson maps from fields of the same names, and each record
 * type is comparable so the lists can be sorted.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmData {
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;
    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpmList;


    /**
     * Sorts by ascending adType, then newest execTime first: with types 2 and 1 the type 1 entry
     * comes first, and within one type execTime 200 precedes 100.
     */
    public static class SeriesEcpm implements Comparable<SeriesEcpm> {
        @JSONField(name = "execTime")
        public long execTime;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "ecpm")
        public String ecpm;

        @Override
        public int compareTo(SeriesEcpm seriesEcpm) {
            if (this == seriesEcpm) {
                return 0;
            }
            if (adType != seriesEcpm.adType) {
                // 类型不同，按类型排
                return Integer.compare(adType, seriesEcpm.adType);
            }
            // 同类型，按执行时间从新到旧
            return Long.compare(seriesEcpm.execTime, execTime);
        }
    }

    /**
     * Ordered by adPlatform, then codeId, both by plain string comparison, then newest execTime
     * first; ecpm takes no part in the order. Both strings must be non-null, or compareTo throws
     * NullPointerException.
     */
    public static class AdIdEcpm implements Comparable<AdIdEcpm> {
        @JSONField(name = "ecpm")
        public String ecpm;
        @JSONField(name = "adPlatform")
        public String adPlatform;
        @JSONField(name = "execTime")
        public long execTime;
        @JSONField(name = "codeId")
        public String codeId;


        @Override
        public int compareTo(AdIdEcpm adIdEcpm) {
            if (this == adIdEcpm) {
                return 0;
            }
            if (!adPlatform.equals(adIdEcpm.adPlatform)) {
                return adPlatform.compareTo(adIdEcpm.adPlatform);
            }
            if (!codeId.equals(adIdEcpm.codeId)) {
                return codeId.compareTo(adIdEcpm.codeId);
            }
            return Long.compare(adIdEcpm.execTime, execTime);
        }
    }
}
