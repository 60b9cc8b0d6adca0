/*
 * Pulls a substring out of a URL that is located by marker strings. The substring starts six
 * characters after the first marker.
 */
package unnamed;

/**
 * URL段提取器工具类。
 * <p>
 * 支持从URL中提取特定的片段。
 */
public class UrlSegmentExtractor {

    /**
     * 从URL中提取片段。
     *
     * @param url 完整URL
     * @return 提取的片段，若无法提取则返回null
     */
    public static String extractSegment(String url) {
        int markerIndex = url.indexOf(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (markerIndex != -1) {
            int endIndex = url.indexOf(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (endIndex != -1) {
                // 片段从标记之后第 6 个字符开始
                int start = markerIndex + 6;
                // If the first end marker lies at or before the start, the last end marker is
                // tried. Failing both, the code falls through to return everything after the
                // start.
                if (start < endIndex) {
                    return url.substring(start, endIndex);
                }
                int lastEndIndex = url.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (lastEndIndex != -1 && start < lastEndIndex) {
                    return url.substring(start, lastEndIndex);
                }
            }

            return url.substring(markerIndex + 6);
        }

        // null only when the first marker is absent.
        return null;
    }
}
