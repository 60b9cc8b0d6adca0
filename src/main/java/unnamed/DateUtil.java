/*
 * Date helpers. They parse HTTP-style or epoch-second strings, parse and format a "yyyy-MM-dd
 * HH:mm:ss" pattern, convert seconds, and compare dates. Each call creates its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static Date parseHttpDate(String date){
        // A string without "GMT" is read as epoch seconds: "1700000000" becomes 1700000000000 ms.
        // A null date throws NullPointerException here, before any try.
        if (date.indexOf("GMT")<0) {
            try {
                long timeStamp = Long.valueOf(date).longValue();
                return new Date(timeStamp*1000);
            } catch (Exception e) {
                return null;
            }
        } else {
            // Locale.US keeps English day and month names parsing on devices with other locales.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            try {
                return sdf.parse(date.trim());
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static Date parseDate(String date){
        // Uses the default locale and time zone, so the same text maps to different instants in
        // different zones.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
        try {
            return formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatNow(){
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
        return formatter.format(new Date());
    }

    public static Date fromSeconds(Long seconds){
        try {
            // A null Long fails to unbox and throws NullPointerException, which is caught, so null
            // input returns null.
            return new Date(seconds*1000);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static boolean isAfter(Date now, Date date){
        if (now == null || date == null) return false;
        // Strict comparison: equal times give false, as does a null argument.
        return now.getTime() - date.getTime() > 0;
    }


    /** Start of the date's day, in milliseconds (a bound of a step-record query). */
    public static Long formatDate(Date date) {
        return DateFormatter.startOfDay(date.getTime());
    }

    /** The date in milliseconds (the other bound of a step-record query). */
    public static Long formatCurrentDate(Date date) {
        return date.getTime();
    }
}
