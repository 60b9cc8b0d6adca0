/*
 * Measures how fast a reported value changes, per millisecond of uptime. onTick samples the value
 * at most once per interval to keep a running speed. start and end give an overall average between
 * two values, and reset clears the running state. Both paths write the speed field that getSpeed
 * returns.
 */
package unnamed;

import android.os.SystemClock;

public class SpeedMeter implements PlaybackListeners.TimerListener, PlaybackListeners.SpeedListener {
    /**
     * Minimum milliseconds between running-speed samples; zero or less turns onTick off.
     */
    private int interval = 1000;
    private long lastValue;

    private int speed;

    private long startTime;
    private long startValue;
    private long lastTime;
    private long endTime;

    @Override
    public void onSpeedChanged(int interval) {
        this.interval = interval;
    }

    @Override
    public void start(long start) {
        this.startTime = SystemClock.uptimeMillis();
        this.startValue = start;
    }

    @Override
    public void end(long end) {
        // An end call with no earlier start is ignored and leaves speed unchanged.
        if (startTime <= 0) {
            return;
        }
        long totalValue = end - this.startValue;
        // Clearing lastTime makes the next onTick record a fresh baseline instead of measuring
        // across the gap.
        this.lastTime = 0;

        //经历的时间
        long elapsedTime = SystemClock.uptimeMillis() - this.startTime;
        if (elapsedTime <= 0) {
            speed = (int) totalValue;
        } else {
            // Units per millisecond with integer division: 5000 units over 2000 ms gives 2.
            speed = (int) (totalValue / elapsedTime);
        }
    }


    @Override
    public int getSpeed() {
        return this.speed;
    }

    @Override
    public void onTick(long value) {
        if (interval <= 0) {
            return;
        }
        boolean update = true;
        if (lastTime != 0) {
            long et = SystemClock.uptimeMillis() - lastTime;
            // Recomputes once interval ms have passed, or sooner while speed is still zero so a
            // first reading appears fast. For example, going from 3000 to 5500 over 1000 ms gives
            // 2, and a falling value clamps to 0. The baseline moves only when a speed is
            // computed, so small steps add up until the interval passes.
            if (et >= interval || (speed == 0 && et > 0)) {
                speed = Math.max(0, (int) ((value - lastValue) / et));
            } else {
                update = false;
            }
        }
        if (update) {
            lastValue = value;
            lastTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void reset() {
        speed = 0;
        lastTime = 0;
    }
}
