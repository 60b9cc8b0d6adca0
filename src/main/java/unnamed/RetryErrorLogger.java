/*
 * Retry policy that keeps the parent's retry behaviour and also logs the current retry count.
 */
package unnamed;

import com.android.volley.VolleyError;

public class RetryErrorLogger extends RetryPolicy {

    public RetryErrorLogger(int t, int i, float v) {
        super(t, i, v);
    }

    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        // If the parent rethrows the error, the logging below does not run, so only retries that
        // go ahead are logged.
        super.retry(volleyError);
        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCurrentRetryCount());
    }
}
