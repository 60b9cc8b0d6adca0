/*
 * Volley retry policy that keeps a timeout and a retry count in plain fields. Each retry raises
 * the count and grows the timeout by the multiplier, then rethrows the error once the count
 * exceeds the maximum.
 */
package unnamed;

import com.android.volley.VolleyError;

/**
 * {@link RetryStrategy} 类的默认实现，非线程安全的实现
 */
public class RetryPolicy implements RetryStrategy {
    /**
     * 默认超时时间，单位为 ms.
     */
    public static final int DEFAULT_TIMEOUT_MS = 2500;

    /**
     * 默认重试的最大次数
     */
    public static final int DEFAULT_MAX_RETRIES = 1;

    /**
     * 默认退避乘数，每次重试后都将超时时间乘以这个值
     *  每次重试后，都会把超时时间延长
     *  eg currentTimeout = currentTimeout + (int) (currentTimeout * backoffMultiplier)
     */
    public static final float DEFAULT_BACKOFF_MULT = 1f;


    /** 当前超时时间 */
    private int currentTimeout;

    /** The current retry count. */
    private int currentRetryCount;

    /** 最大重试次数 */
    private final int maxNumRetries;

    /** 退避超时乘数 */
    private final float backoffMultiplier;

    /**
     * 默认构造方案
     */
    public RetryPolicy() {
        // Defaults are 2500 ms, one retry and multiplier 1.
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULT);
    }

    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    public boolean hasAttemptRemaining() {
        // Uses <=, so with maxNumRetries 1 a count of 0 or 1 still passes. The second retry raises
        // the count to 2 and throws.
        return this.currentRetryCount <= this.maxNumRetries;
    }

    @Override
    public int getCurrentRetryCount() {
        return this.currentRetryCount;
    }

    @Override
    public int getCurrentTimeout() {
        return this.currentTimeout;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        this.currentRetryCount++;
        // With multiplier 1 the timeout doubles, going 2500, 5000, 10000. A multiplier of 0 keeps
        // it fixed. The timeout grows before the check, so it also changes on the call that
        // throws.
        this.currentTimeout = currentTimeout + (int) (currentTimeout * backoffMultiplier);
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    /**
     * 创建策略
     * @param initialTimeoutMs 初始超时时间，单位为 ms
     * @param maxNumRetries 最大重试次数
     * @param backoffMultiplier 退避超时乘数
     */
    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeout = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
