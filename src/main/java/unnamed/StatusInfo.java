/*
 * Mutable status holder whose accessors, equals, hashCode and toString come from Lombok @Data.
 */
package unnamed;

import lombok.Data;

@Data
public class StatusInfo {
    private long timeout;               //超时时长
    private long startTime;             //启动时间
    private int count, index;
    private String label;
    private AdPosition target;
    /**
     * Volatile, so a write from one thread is seen by other threads' reads.
     */
    private volatile boolean enabled;
    private boolean locked, visible;
    private int rank;
    private long requestTime;           //发起请求时间
}
