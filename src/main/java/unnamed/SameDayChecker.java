/*
 * Compares the year and day of year of two timestamps in the default time zone, so 23:59 and 00:01
 * of the next day differ although they are two minutes apart.
 */
package unnamed;

import java.util.Calendar;

/**
 * 两个时间戳是否是同一天（本地时区）
 */
public final class SameDayChecker {

    private SameDayChecker() {
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
