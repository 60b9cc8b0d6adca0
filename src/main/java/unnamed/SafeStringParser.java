/*
 * Looks up a download task by tag, returning null when ConfigWriter reports the string unset.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SafeStringParser {

    /**
     * 字符串未设置时返回 null，否则按该字符串查找
     */
    @Nullable
    public static AppLogApi parse(String str) {
        return ConfigWriter.isUnset(str) ? null : DownloadTaskUtils.findTaskByTag(str);
    }

}
