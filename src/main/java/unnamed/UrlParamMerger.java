/*
 * Merges a map of query parameters into a URL. Keys already present with a non-empty value have
 * their value rewritten in the URL text. The remaining keys are appended through Uri.Builder.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlParamMerger {

    /**
     * 替换 url 中已存在参数的值
     */
    private static String replaceParamValue(String url, String paramKey, String paramValue) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(paramKey)) {
            return url;
        }
        // Builds a regex from a decoded prefix, the key and a decoded suffix, and replaces every
        // match with the key, a decoded joiner and the new value. The key and value are inserted
        // unescaped, so characters such as '.' or '$' keep their regex or replacement meaning.
        return url.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + paramKey +StringDecoder.decode(new byte[]{}, new byte[]{}), paramKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + paramValue);
    }

    public static String mergeParams(String targetUrl, Map<String, String> params) {
        Uri uri = Uri.parse(targetUrl);

        // 使用一个 providedParams 记录 uri中不存在的参数
        HashMap<String, String> providedParams = new HashMap<>();
        // A null params map throws NullPointerException here.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            // Presence is checked against the URL as first parsed. A key present with an empty
            // value counts as absent, so it is appended and the URL then carries that key twice.
            String uriParamValue = uri.getQueryParameter(key);
            if (!TextUtils.isEmpty(uriParamValue)) {
                // 已经存在，不需要再次添加
                targetUrl = replaceParamValue(targetUrl, key, entry.getValue()); // 替换这个参数的值
                continue;
            }
            // Kept in a HashMap, so appended parameters come out in no fixed order.
            providedParams.put(key, entry.getValue());
        }
        if (providedParams.size() > 0) {
            Uri.Builder builder = Uri.parse(targetUrl).buildUpon();
            for (Map.Entry<String, String> entry : providedParams.entrySet()) {
                String value = entry.getValue();
                String key = entry.getKey();
                // appendQueryParameter percent-encodes both key and value, unlike the text
                // replacement above.
                builder.appendQueryParameter(key, value);
            }
            return builder.toString();
        }
        return targetUrl;
    }
}
