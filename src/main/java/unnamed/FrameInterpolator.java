/*
 * Tracks an animation position, frame, in the range 0 to 1. It moves frame forward by elapsed
 * milliseconds as a fraction of duration, wraps it past 1, and maps it into a min–max range
 * through an optional Interpolator. Callers pass the time since their previous call to
 * updateValue, nextValue or advance, and each of these changes frame, so calling two of them in
 * one tick moves frame twice. getValue and willComplete only read frame. frame is public and may
 * also be set directly.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * 描述： 以帧为单位线性插值器，可以设置插值器
 */
public class FrameInterpolator {

    /**
     * 当前帧，0-1取值范围
     */
    public float frame;

    /**
     * 最大帧值，默认为1
     */
    private float maxFrame = 1;
    /**
     * 根据当前帧计算范围内的值的插值器，默认线性插值器
     */
    public Interpolator interpolator;
    /**
     * 动画时长，单位毫秒，求值为 前一次到当前的时间跨度/时长 所得比例为当前帧移动的step
     */
    private long duration;

    /**
     * Upper end of the output range. It stays 0 unless the two- or three-argument constructor or
     * setMaxValue sets it, so with the one-argument constructor the mapped values are all 0.
     */
    private float maxValue;

    private float minValue;

    /**
     * Only stored and returned by isEnabled; no method in this class reads it to skip updates.
     */
    public boolean enabled;

    public FrameInterpolator(long duration) {
        this.duration = duration;
    }

    public FrameInterpolator(long duration, float maxValue) {
        this.duration = duration;
        this.maxValue = maxValue;
    }

    public FrameInterpolator(long duration, float minValue, float maxValue) {
        this.duration = duration;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * 根据时间距离前一次调用的差值，重新计算值
     *
     * @param delay 时间距离前一次调用的毫秒数
     * @return 值
     */
    public float updateValue(long delay) {
        // A gap longer than one whole duration restarts from frame 0, and only the remainder is
        // then added: with duration 1000 and delay 2500, the step is 500/1000, so frame ends at
        // 0.5.
        if (delay > duration) {
            frame = 0f;
        }
        // A delay exactly equal to duration leaves remainder 0, so frame does not move.
        float step = (float) ((delay % duration)) / (float) duration;
        frame += step;
        // Wraps past the end: frame 0.8 plus step 0.4 gives 1.2, which becomes 0.2. A frame of
        // exactly 1 is kept and not wrapped.
        while (frame > 1) {
            frame = frame - 1;
        }
        if (interpolator != null) {
            // Scales the eased fraction into [minValue, maxValue]: with min 10 and max 20, a
            // fraction of 0.5 gives 15.
            return minValue + interpolator.getInterpolation(frame) * (maxValue - minValue);
        } else {
            return minValue + frame * (maxValue - minValue);
        }

    }

    /**
     * 根据时间距离前一次调用的差值，重新计算值
     *
     * @param delay 时间距离前一次调用的毫秒数
     * @return 值
     */
    public Float nextValue(long delay) {
        float step;
        if (delay > duration) {
            frame = 0f;
        }
        // Zero duration returns 0 before the modulo runs. A positive delay has already reset frame
        // to 0 above.
        if (duration == 0) {
            return 0f;
        } else {
            step = (float) ((delay % duration)) / (float) duration;
        }
        frame += step;
        while (frame > 1) {
            frame = frame - 1;
        }
        if (interpolator != null) {
            // Unlike updateValue, returns the eased fraction itself rather than mapping it into
            // the min–max range.
            return interpolator.getInterpolation(frame);
        } else {
            return frame;
        }

    }

    /**
     * 根据时间距离前一次调用的差值，重新计算帧
     *
     * @param delay 时间距离前一次调用的毫秒数
     */
    public void advance(long delay) {
        float dx;
        if (delay > duration) {
            frame = 0f;
        }
        // Steps frame the same way as nextValue but returns nothing; the mapped value can be read
        // afterwards with getValue.
        if (duration == 0) {
            return;
        } else {
            dx = (float) ((delay % duration)) / (float) duration;
        }
        frame += dx;
        while (frame > 1) {
            frame = frame - 1;
        }
    }

    /**
     * 预测本次计算累加时间数，是否会超过一个动画时长，如果超过了返回true
     */
    public boolean willComplete(long delay) {
        if (duration == 0) {
            return false;
        } else {
            // Skips the reset for a long delay and leaves frame unchanged: frame 0.7 with delay
            // 400 out of 1000 gives 1.1, so this returns true.
            float dx = (float) ((delay % duration)) / (float) duration;
            if (frame + dx > 1) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Uses the same mapping as updateValue on the current frame, without advancing it.
     */
    public float getValue() {
        if (interpolator != null) {
            return minValue + interpolator.getInterpolation(frame) * (maxValue - minValue);
        } else {
            return minValue + (frame) * (maxValue - minValue);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getDuration() {
        return duration;
    }

    public void reset() {
        frame = 0;
    }

    public float getFrame() {
        return frame;
    }

    /**
     * 强制设置当前帧数
     */
    public void setFrame(float frame) {
        this.frame = frame;
    }

    /**
     * 设置动画时长，单位毫秒
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getMinValue() {
        return minValue;
    }

    /**
     * 设置差值的最小值
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    /**
     * 设置差值的最大值
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getMaxFrame() {
        return maxFrame;
    }

    public void setMaxFrame(float maxFrameValue) {
        this.maxFrame = maxFrameValue;
    }
}
