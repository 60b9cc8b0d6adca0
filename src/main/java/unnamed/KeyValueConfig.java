/*
 * Parses a query map into string fields. Three top-level keys fill host, params and token. The
 * params string is then split on a separator into entries whose prefix selects version, path,
 * scheme or query. Each prefixed entry has its prefix cut off and, when disableInvalidValue is
 * set, one leading and one trailing marker removed. Fields that nothing matches stay null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class KeyValueConfig {

    private String scheme;
    private String host;
    private String path;
    private String query;
    private String token;
    private String params;
    private String version;

    public KeyValueConfig(Map<String, String> queryMap, boolean disableInvalidValue) {

        // A null map yields an object whose getters all return null.
        if (queryMap == null) return;

        Set<String> keys = queryMap.keySet();
        // Keys that match none of the three branches are ignored.
        for (String key : keys) {

            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                host = queryMap.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                params = queryMap.get(key);
            }
            else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                token = queryMap.get(key);
            }
        }

        // Without a params entry nothing is split, so version, path, scheme and query stay null.
        if (params == null) return;
        // params carries several prefixed entries
        for (String param : params.split(StringDecoder.decode(new byte[]{11}, new byte[]{}))) {
            // Prefixes are tested in order and the first match wins. An entry matching none is
            // dropped, and a later entry with the same prefix overwrites the earlier value.
            if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                version = cleanValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), param), disableInvalidValue);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                path = cleanValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), param), disableInvalidValue);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                scheme = cleanValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), param), disableInvalidValue);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                query = cleanValue(removePrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), param), disableInvalidValue);
            }
        }
    }

    /**
     * 清洗内容，暂时清洗掉前后的符号
     */
    private String cleanValue(String value, boolean disableInvalidValue) {
        // Trimming runs only when the flag is set and the value has text, so null or empty values
        // come back unchanged. replaceFirst treats its first argument as a regular expression, and
        // the trailing check drops exactly one character.
        if (disableInvalidValue && !TextUtils.isEmpty(value)) {
            if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    private String removePrefix(String prefix, String original) {
        // Called only after startsWith has succeeded, so the substring start lies within the
        // string.
        return original.substring(prefix.length(), original.length());
    }

    public String getPath() {
        return path;
    }

    public String getScheme() {
        return scheme;
    }

    public String getQuery() {
        return query;
    }

    public String getToken() {
        return token;
    }

    public String getHost() {
        return host;
    }

    public String getParams() {
        return params;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Includes scheme, host, token and the raw params string, but not path, query or version.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + scheme + StringDecoder.decode(new byte[]{}, new byte[]{})
                + host + StringDecoder.decode(new byte[]{}, new byte[]{})
                + token + StringDecoder.decode(new byte[]{}, new byte[]{})
                + params + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
