/*
 * matchesFilter ignores loaderId and is true only when a non-null filterKey equals sourceName
 * exactly.
 */
package unnamed;

/**
 * 广告来源过滤：来源名与过滤关键字相同的加载器被丢弃（调试时所有加载器都按此关键字处理）
 */
public class SourceFilter {

    public static String filterKey;

    public static boolean matchesFilter(int loaderId, String sourceName) {
        return filterKey != null && filterKey.equals(sourceName);
    }
}
