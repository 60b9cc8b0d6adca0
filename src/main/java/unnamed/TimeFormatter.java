package unnamed;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A time as text in the pattern the caller gives (a default pattern when none is given).
 */
public final class TimeFormatter {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeFormatter() {
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.US).format(new Date(time));
    }

    public static String formatWithPrefix(long time, String pattern) {
        return format(time, pattern);
    }
}
