/*
 * Keeps ad display bookkeeping in a preferences store: timestamps, a show counter, a boolean flag
 * and an interval. Each value is read or written through a fresh PrefsStore2 built with a decoded
 * store name and key. refreshDailyCounter compares the formatted last show time with the formatted
 * current time and clears the flag when they differ. updateFlag also stamps the last show time, so
 * a reset moves that comparison's baseline. checkAndRecord sets the static firstShowFlag when no
 * first time is stored and records the current time.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;

/**
 * 广告展示统计记录
 */
public class AdDisplayRecord {

    /**
     * Set to true by checkAndRecord when no first time was stored; this class never sets it back
     * to false.
     */
    public static boolean firstShowFlag = false;//是否第一次安装

    public static void saveLastRequestTime(Context context) {
        PrefsStore2 prefsStore2 = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefsStore2.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    public static void saveLastShowTime(Context context) {
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }


    /**
     * Both times go through the same pattern, so the flag is reset only when the two formatted
     * strings differ. Any exception from building the format or formatting is swallowed, which
     * leaves the flag unchanged.
     */
    public static void refreshDailyCounter(Context context) {
        long lastDate = getLastShowTime(context);
        // A non-positive stored time counts as no prior show and resets the flag at once.
        if (lastDate <= 0) {
            updateFlag(context, false);
        } else {
            try {
                SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String lastType = format.format(lastDate);
                String currType = format.format(System.currentTimeMillis());
                if (!lastType.equals(currType)) {
                    updateFlag(context, false);
                }
            } catch (Exception e) {
                //ignore
            }
        }
    }

    public static void saveShowCount(Context context, int count) {
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
    }

    public static int getShowCount(Context context) {
        return new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long getLastShowTime(Context context) {
        return new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static void saveRequestTimestamp(Context context) {
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    /**
     * Clamped to 0 so that a negative stored value reads as no record, which getHoursSinceLast
     * treats as zero hours.
     */
    public static long getLastRecordTime(Context context) {
        return Math.max(new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
    }

    public static long getRecordTime(Context context) {
        return new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isFlagged(Context context) {
        return new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{})).getBooleanOrDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * A stored value of zero or below falls back to 86400, the number of seconds in a day.
     */
    public static int getIntervalSeconds(Context context) {

        PrefsStore2 prefsStore2 = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int i = prefsStore2.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return i <= 0 ? 24 * 60 * 60 : i;
    }

    /**
     * Whole hours since getLastRecordTime, truncated by integer division: 5,400,000 ms apart gives
     * 5400 s and then 1 hour. If nothing is recorded it returns 0. If the clock is behind the
     * stored time, the result is negative.
     */
    public static int getHoursSinceLast(Context context) {
        long lastShowTime = getLastRecordTime(context);
        if (lastShowTime <= 0) {
            return 0;
        } else {
            long currTime = System.currentTimeMillis();
            return (int) ((currTime - lastShowTime) / 1000L / 3600);
        }
    }

    public static long getCachedTime(Context context) {
        return new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Writes the flag, then stamps the last show time, so the next refreshDailyCounter comparison
     * starts from this moment.
     */
    public static void updateFlag(Context context, boolean flag) {
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        saveLastShowTime(context);
    }


    /**
     * When no positive time is stored, sets firstShowFlag and writes the current time, so later
     * calls take the logging-only branch.
     */
    public static void checkAndRecord(Context context) {
        PrefsStore2 prefsStore2 = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long firstShowTime = prefsStore2.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (firstShowTime <= 0) {
            firstShowFlag = true;
            Logger.infoBlock(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            prefsStore2.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        } else {
            Logger.infoBlock(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void setShowCount(Context context, int count) {
        new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
    }

    /**
     * No floor is applied: from 0 it stores -1, which isCountExhausted still reports as exhausted.
     */
    public static void decrementShowCount(Context context) {
        int count = getShowCount(context);
        setShowCount(context, count - 1);
    }

    /**
     * True for zero and for any negative count.
     */
    public static boolean isCountExhausted(Context context) {
        int count = getShowCount(context);
        return count <= 0;
    }

}
