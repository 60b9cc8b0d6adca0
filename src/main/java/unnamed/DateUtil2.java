package unnamed;

import java.util.Date;

/**
 * Day texts, lock ends and durations split into hours and minutes.
 */
public final class DateUtil2 {
    /** A time lock after the recent clicks lasts the default click interval, five minutes. */
    private static final long LIMIT_MILLIS = 5L * 60 * 1000;

    private DateUtil2() {
    }

    public static String formatDay(Date date) {
        return DateFormatter.formatDate(date);
    }

    /** When the lock that started with this click ends. */
    public static long getLimitEndTime(Date clickTime) {
        return clickTime.getTime() + LIMIT_MILLIS;
    }

    /** Last millisecond of the date's day. */
    public static long getDayEndTime(Date date) {
        return DateUtils2.getDayEnd(date);
    }

    /** A duration in seconds as {hours, minutes}. */
    public static int[] toTimeParts(int seconds) {
        return new int[]{seconds / 3600, (seconds % 3600) / 60};
    }
}
