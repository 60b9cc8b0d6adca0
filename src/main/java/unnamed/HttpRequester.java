/*
 * Declares a blocking HTTP request call that returns raw response bytes, with byte flags selecting
 * retry and cache behaviour.
 */
package unnamed;

import com.bytedance.applog.network.RangersHttpException;

import java.util.Map;

import org.json.JSONObject;

public interface HttpRequester {

    byte RETRY_ON = 1;
    byte RETRY_OFF = 0;
    byte CACHE_ON = 1;
    byte CACHE_OFF = 0;

    /**
     * Expects RETRY_ON/RETRY_OFF and CACHE_ON/CACHE_OFF for the byte flags and reports failures as
     * RangersHttpException.
     */
    byte[] sendRequest(byte retry,
                       String url,
                       JSONObject json,
                       Map<String, String> headers,
                       byte cache,
                       boolean gzip,
                       int retryCount) throws RangersHttpException;
}
