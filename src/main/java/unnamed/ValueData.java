/*
 * Holds a string value and an int code, plus an expiry time set at construction to the current
 * time plus DateFormatter.DAY_MILLIS.
 */
package unnamed;

public class ValueData {
    public String value;
    public int code;
    public long expiredTime; // 过期时间，默认 24h

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // Based on the wall clock, so changing the device time moves the effective expiry. The
        // field is public and can be overwritten later.
        this.expiredTime = System.currentTimeMillis() + DateFormatter.DAY_MILLIS;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredTime +
                '}';
    }
}
