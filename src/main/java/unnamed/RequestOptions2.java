/*
 * Mutable holder for request settings plus the fields of a user-info result. isEnabled lets a
 * nullable override win over the default, and hasError treats any code other than 200 as an error.
 */
package unnamed;

import java.util.List;

public class RequestOptions2 {
    public int priority = 1;
    public long delayMillis;
    public int timeout;
    public int retryCount;
    public String tag;
    public ResponseConverter converter;
    public List<String> tags;
    public String baseUrl;
    public Boolean overrideEnabled;
    public boolean defaultEnabled = true;
    public boolean useCache;
    public boolean debug;

    public interface StatusCodes {
        int CODE_UNKNOWN = -1;
        int CODE_TIMEOUT = -2;
        int CODE_OK = 200;
        int CODE_SERVER_ERROR = 500;
    }

    public boolean isEnabled() {
        // A null override falls back to defaultEnabled, which starts out true.
        return overrideEnabled != null ? overrideEnabled : defaultEnabled;
    }
    // 用户信息请求的结果
    public int code;
    public String userId;
    public int userType;
    public boolean loggedIn;

    public boolean hasError() {
        // The negative codes for unknown and timeout also count as errors.
        return code != StatusCodes.CODE_OK;
    }
}
