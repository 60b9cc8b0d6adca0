/*
 * Mutable frame snapshot. set overwrites all seven fields and returns this, which lets
 * ValueCallback refill one instance on every call. The getters expose the start and end values,
 * the interpolated progress as the fraction, and the overall progress.
 */
package unnamed;

/**
 * Frame data handed to a {@link ValueCallback}: the keyframe's frames and values and the progress within it.
 */
public class ValueSource<T> {
    private float startFrame;
    private float endFrame;
    private T startValue;
    private T endValue;
    private float linearKeyframeProgress;
    private float interpolatedKeyframeProgress;
    private float overallProgress;

    /**
     * Because the same object is refilled, anything read from it after the next set reflects the
     * new frame.
     */
    public ValueSource<T> set(float startFrame, float endFrame, T startValue, T endValue,
                              float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.linearKeyframeProgress = linearKeyframeProgress;
        this.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        this.overallProgress = overallProgress;
        return this;
    }

    public T getStartValue() {
        return startValue;
    }

    public T getEndValue() {
        return endValue;
    }

    /**
     * The fraction is the interpolated progress, not the linear one, so the keyframe's easing is
     * already applied.
     */
    public float getFraction() {
        return interpolatedKeyframeProgress;
    }

    public float getOverallProgress() {
        return overallProgress;
    }
}
