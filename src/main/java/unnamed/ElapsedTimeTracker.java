/*
 * Records named phases as timestamps from SystemClock.elapsedRealtime, which counts from boot,
 * keeps running in deep sleep and is unaffected by wall-clock changes, and reports each phase's
 * length as end minus start. Each phase has a mark…Start and a mark…End method that overwrite the
 * stored timestamp, so only the latest call counts, and callers must mark the start before the end
 * for a positive result. Phase eight also has an alternate end mark that stands in when the main
 * end was never set.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedTimeTracker {
    /**
     * Fallback end for phase eight, read only when phaseEightEnd yields no positive duration or is
     * still 0.
     */
    private long phaseEightAltEnd;
    private long phaseSevenEnd;
    private long phaseFiveEnd;
    private long phaseTwoEnd;
    private long phaseEightEnd;
    private long phaseOneEnd;
    private long phaseEightStart;
    private long phaseSevenStart;
    private long phaseSixStart;
    private long phaseThreeStart;
    private long reservedTime;
    private long phaseSixEnd;
    private long phaseOneStart;
    private long phaseThreeEnd;
    private long phaseFiveStart;
    private long phaseFourStart;
    private long phaseFourEnd;
    /**
     * Caller-supplied value kept as given; nothing in this class reads it or combines it with the
     * recorded timestamps.
     */
    private long manualTime;
    private long phaseTwoStart;

    public void markPhaseFiveEnd() {
        phaseFiveEnd = SystemClock.elapsedRealtime();
    }

    public void markPhaseSixEnd() {
        phaseSixEnd = SystemClock.elapsedRealtime();
    }

    public void markPhaseEightAltEnd() {
        phaseEightAltEnd = SystemClock.elapsedRealtime();
    }

    /**
     * Clamped at zero so an unmarked or out-of-order pair never gives a negative length, e.g.
     * start 5000 with end still 0 gives 0 rather than -5000; the other phase getters follow the
     * same rule.
     */
    public long getPhaseOneDuration() {
        return Math.max(0, phaseOneEnd - phaseOneStart);
    }

    public void markPhaseFourStart() {
        phaseFourStart = SystemClock.elapsedRealtime();
    }

    public void markPhaseFiveStart() {
        phaseFiveStart = SystemClock.elapsedRealtime();
    }

    public void markPhaseThreeStart() {
        phaseThreeStart = SystemClock.elapsedRealtime();
    }

    public void markPhaseTwoStart() {
        phaseTwoStart = SystemClock.elapsedRealtime();
    }

    public long getPhaseTwoDuration() {
        return Math.max(0, phaseTwoEnd - phaseTwoStart);
    }

    public void markPhaseSevenEnd() {
        phaseSevenEnd = SystemClock.elapsedRealtime();
    }

    /**
     * Raw timestamp, 0 if phase eight was never started.
     */
    public long getPhaseEightStart() {
        return phaseEightStart;
    }

    public void markPhaseEightStart() {
        phaseEightStart = SystemClock.elapsedRealtime();
    }

    public void markPhaseOneEnd() {
        phaseOneEnd = SystemClock.elapsedRealtime();
    }

    public long getPhaseThreeDuration() {
        return Math.max(0, phaseThreeEnd - phaseThreeStart);
    }

    // 未标记结束时改用备用结束时间计算
    public long getPhaseEightDuration() {
        // If the main end was never marked (0) or precedes the start, the difference is at most 0
        // and the alternate end is used instead; e.g. start 1000, end 0, alternate end 1800 gives
        // 800, and if both are missing the result still clamps to 0.
        long jellyfish = phaseEightEnd - phaseEightStart;
        return Math.max(0, jellyfish <= 0 ? phaseEightAltEnd - phaseEightStart : jellyfish);
    }

    public void setManualTime(long manualTime) {
        this.manualTime = manualTime;
    }

    public long getPhaseFourDuration() {
        return Math.max(0, phaseFourEnd - phaseFourStart);
    }

    public long getManualTime() {
        return manualTime;
    }

    public long getPhaseFiveDuration() {
        return Math.max(0, phaseFiveEnd - phaseFiveStart);
    }

    public void markPhaseTwoEnd() {
        phaseTwoEnd = SystemClock.elapsedRealtime();
    }

    public long getPhaseSixDuration() {
        return Math.max(0, phaseSixEnd - phaseSixStart);
    }

    public void markPhaseEightEnd() {
        phaseEightEnd = SystemClock.elapsedRealtime();
    }

    public void markPhaseFourEnd() {
        phaseFourEnd = SystemClock.elapsedRealtime();
    }

    public void markPhaseOneStart() {
        phaseOneStart = SystemClock.elapsedRealtime();
    }

    public void markPhaseSixStart() {
        phaseSixStart = SystemClock.elapsedRealtime();
    }

    public void markPhaseSevenStart() {
        phaseSevenStart = SystemClock.elapsedRealtime();
    }

    public void markPhaseThreeEnd() {
        phaseThreeEnd = SystemClock.elapsedRealtime();
    }

    /**
     * Prefers the main end mark and falls back to the alternate one, so this returns 0 only when
     * neither was set.
     */
    public long getPhaseEightEndTime() {
        return phaseEightEnd != 0 ? phaseEightEnd : phaseEightAltEnd;
    }

    public long getPhaseSevenDuration() {
        return Math.max(0, phaseSevenEnd - phaseSevenStart);
    }
}
