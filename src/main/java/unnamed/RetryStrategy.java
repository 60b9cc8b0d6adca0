package unnamed;

/**
 * Retry policy of a request: Volley's {@link com.android.volley.RetryPolicy} under the name its implementers use.
 */
public interface RetryStrategy extends com.android.volley.RetryPolicy {
}
