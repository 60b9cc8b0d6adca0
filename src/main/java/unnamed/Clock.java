/*
 * Gives the current time and tests whether two millisecond times fall on the same calendar day in
 * the default time zone; isWithinPeriod and isValid both give the same answer as isSameDay.
 */
package unnamed;

import java.util.Calendar;

public class Clock {

    public static long now() {
        return System.currentTimeMillis();
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        // Year and day-of-year must both match: 23:59 on one day and 00:01 on the next are not the
        // same day.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** 两个时间是否在同一统计周期（同一天）内 */
    public static boolean isWithinPeriod(long now, long time) {
        return isSameDay(now, time);
    }

    public static boolean isValid(long now, long time) {
        return isSameDay(now, time);
    }
}
