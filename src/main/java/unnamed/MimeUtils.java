/*
 * Looks up MIME types with Android's MimeTypeMap, either from a bare extension or from an
 * extension that extractExtension pulls out of a URL or file name.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class MimeUtils {

    /**
     * 通过扩展名获取文件mime
     */
    public static String mimeFromExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * 根据文件地址获取mime
     */
    public static String mimeFromUrl(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extractExtension(url));
    }

    /**
     * 根据完整文件name获取扩展名
     */
    public static String extractExtension(String name) {
        // Lower-cases first, so lookups use lowercase extensions; a null name throws here.
        String result = name.toLowerCase();
        if (!TextUtils.isEmpty(result)) {
            // Cuts off a fragment and then a query, each only when the mark is past index 0, then
            // keeps what follows the last slash. Example: "a/b.PNG?x=1#top" becomes "a/b.png?x=1",
            // then "a/b.png", then "b.png", then "png". A name with no dot yields "".
            int index = result.lastIndexOf('#');
            if (index > 0) {
                result = result.substring(0, index);
            }
            index = result.lastIndexOf('?');
            if (index > 0) {
                result = result.substring(0, index);
            }
            index = result.lastIndexOf('/');
            if (index >= 0) {
                result = result.substring(index + 1);
            }
            if (!result.isEmpty()) {
                index = result.lastIndexOf('.');
                if (index >= 0) {
                    result = result.substring(index + 1);
                } else {
                    result = "";
                }
            } else {
                result = "";
            }
        } else {
            result = "";
        }
        return result;
    }
}
