/*
 * Pairs a string value with an expiry time; both are fixed at construction, as no setters exist.
 */
package unnamed;

public class CachedItem {
    private String value;
    private long expireTime;

    public CachedItem(String value, long expireTime) {
        this.value = value;
        this.expireTime = expireTime;
    }

    public String getValue() {
        return value;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
