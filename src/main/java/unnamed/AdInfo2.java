/*
 * An immutable value: all three fields are final and set once in the constructor, and each getter
 * returns its field unchanged.
 */
package unnamed;

/**
 * 缓存池中一条广告的概要：广告源、价格与剩余有效时间。
 */
public class AdInfo2 {
    public final int sourceId;
    public final double ecpm;
    public final long remainingTime;

    public AdInfo2(int sourceId, double ecpm, long remainingTime) {
        this.sourceId = sourceId;
        this.ecpm = ecpm;
        this.remainingTime = remainingTime;
    }

    public int getSourceId() {
        return sourceId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public long getRemainingTime() {
        return remainingTime;
    }
}
