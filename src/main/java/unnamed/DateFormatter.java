package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day arithmetic and day formatting of the step and limit code.
 */
public final class DateFormatter {
    static final String DAY_PATTERN = "yyyy-MM-dd";
    static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private DateFormatter() {
    }

    /** The day of the date as text ({@value #DAY_PATTERN}). */
    public static String formatDate(Date date) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.US).format(date);
    }

    /** Whole days from the second day to the first (days as {@link #formatDate(Date)} writes them); 0 if unreadable. */
    public static int daysBetween(String day, String otherDay) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.US);
            return daysBetween(format.parse(day).getTime(), format.parse(otherDay).getTime());
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Whole days from the second time's day to the first time's day. */
    public static int daysBetween(long time, long otherTime) {
        return (int) Math.round((startOfDay(time) - startOfDay(otherTime)) / (double) DAY_MILLIS);
    }

    /** Midnight (local time) that starts the day of the time. */
    public static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Hour of the day, 0-23. */
    public static int getHour(Date date) {
        return hourOfDay(date);
    }

    /** Minute of the hour, 0-59. */
    public static int getMinute(Date date) {
        return minuteOfHour(date);
    }

    public static int hourOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int minuteOfHour(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    /** The date as text in the given style. */
    public static String format(Date date, DateStyle style) {
        return new SimpleDateFormat(style.getValue(), Locale.US).format(date);
    }

    /** Same as {@link #format(Date, DateStyle)}. */
    public static String formatDate(Date date, DateStyle style) {
        return format(date, style);
    }
}
