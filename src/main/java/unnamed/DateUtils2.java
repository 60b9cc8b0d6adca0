package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day boundaries and time texts of the counters, limits and logs.
 */
public final class DateUtils2 {
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateUtils2() {
    }

    public static boolean isSameDay(long time, long otherTime) {
        return DateFormatter.startOfDay(time) == DateFormatter.startOfDay(otherTime);
    }

    /** Same day and the same half of it (before or after noon). */
    public static boolean isSameHalfDayBoundary(long time, long otherTime) {
        return isSameDay(time, otherTime) && (hour(time) < 12) == (hour(otherTime) < 12);
    }

    /** Whole days from the first time's day to the second time's day. */
    public static long daysBetweenDates(long from, long to) {
        return DateFormatter.daysBetween(to, from);
    }

    public static long getDayStart(Date date) {
        return DateFormatter.startOfDay(date.getTime());
    }

    /** Last millisecond of the date's day. */
    public static long getDayEnd(Date date) {
        return DateFormatter.startOfDay(date.getTime()) + DateFormatter.DAY_MILLIS - 1;
    }

    public static String formatTimestamp(long time) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.US).format(new Date(time));
    }

    public static String formatCurrentTime() {
        return formatTimestamp(System.currentTimeMillis());
    }

    /** The minutes part (0-59) of a duration in milliseconds. */
    public static long minutesPart(long millis) {
        return (millis / 60000L) % 60;
    }

    private static int hour(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
}
