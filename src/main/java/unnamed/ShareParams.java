/*
 * Parses a map of share data into fields. The constructor first copies the title, raw parameter
 * string and link from matching map keys. It then splits the raw string into segments and reads
 * the click URL, deep link, image URL and description from segments that start with known
 * prefixes. Fields whose key or segment is absent stay null, and a null map or missing raw string
 * leaves all segment fields null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ShareParams {
    private String title;
    private String rawParams;
    private String link;
    private String clickUrl;
    private String deepLink;
    private String imageUrl;
    private String description;

    public ShareParams(Map<String, String> params, boolean isClearParentheses) {
        if (null == params) {
            return;
        }
        // Keys are compared exactly with TextUtils.equals; keys matching none of the three are
        // ignored.
        for (String key : params.keySet()) {
            if (TextUtils.equals(key, StringClearUtil.clearStr(new byte[]{}, new byte[]{}))) {
                title = params.get(key);
            } else if (TextUtils.equals(key, StringClearUtil.clearStr(new byte[]{}, new byte[]{}))) {
                rawParams = params.get(key);
            } else if (TextUtils.equals(key, StringClearUtil.clearStr(new byte[]{}, new byte[]{}))) {
                link = params.get(key);
            }
        }
        if (rawParams == null) {
            return;
        }
        // Each segment is tested against the prefixes in order and sets the field of the first
        // prefix it starts with; a later segment with the same prefix overwrites an earlier value.
        String[] segParamArray = rawParams.split(StringClearUtil.clearStr(new byte[]{11}, new byte[]{}));
        for (String segParamStr : segParamArray) {
            if (segParamStr.startsWith(StringClearUtil.clearStr(new byte[]{}, new byte[]{}))) {
                clickUrl = trimValue(stripPrefix(StringClearUtil.clearStr(new byte[]{}, new byte[]{}), segParamStr), isClearParentheses);
            } else if (segParamStr.startsWith(StringClearUtil.clearStr(new byte[]{}, new byte[]{}))) {
                deepLink = trimValue(stripPrefix(StringClearUtil.clearStr(new byte[]{}, new byte[]{}), segParamStr), isClearParentheses);
            } else if (segParamStr.startsWith(StringClearUtil.clearStr(new byte[]{}, new byte[]{}))) {
                imageUrl = trimValue(stripPrefix(StringClearUtil.clearStr(new byte[]{}, new byte[]{}), segParamStr), isClearParentheses);
            } else if (segParamStr.startsWith(StringClearUtil.clearStr(new byte[]{}, new byte[]{}))) {
                description = trimValue(stripPrefix(StringClearUtil.clearStr(new byte[]{}, new byte[]{}), segParamStr), isClearParentheses);
            }
        }
    }

    // Optionally strips the markers surrounding a value.
    private String trimValue(String targetStr, boolean isClearParentheses) {
        // The value is returned unchanged when trimming is off or it is null or empty.
        String returnStr = targetStr;
        if (isClearParentheses && !TextUtils.isEmpty(targetStr)) {
            if (returnStr.startsWith(StringClearUtil.clearStr(new byte[]{}, new byte[]{}))) {
                returnStr = returnStr.replaceFirst(StringClearUtil.clearStr(new byte[]{}, new byte[]{}), "");
            }
            if (returnStr.endsWith(StringClearUtil.clearStr(new byte[]{}, new byte[]{}))) {
                // Only one trailing character is cut, which fits an end marker one character long.
                returnStr = returnStr.substring(0, returnStr.length() - 1);
            }
        }
        return returnStr;
    }

    // Returns the part of the segment that follows the given prefix.
    private String stripPrefix(String targetStr, String segExportParamStr) {
        // Callers check startsWith first, so the substring start stays in range; a 4-character
        // prefix on a 10-character segment leaves the last 6 characters.
        return segExportParamStr.substring(targetStr.length(), segExportParamStr.length());
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getRawParams() {
        return rawParams;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    @Override
    public String toString() {
        // Covers the image URL, title, link and raw params only.
        return StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + imageUrl + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + title + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + link + StringClearUtil.clearStr(new byte[]{}, new byte[]{}) + rawParams + StringClearUtil.clearStr(new byte[]{}, new byte[]{});
    }
}
