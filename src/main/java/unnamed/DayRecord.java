package unnamed;

import androidx.annotation.Keep;

/**
 * One entry of the frequency table: for devices whose id ends in {@code day}, the first day and
 * the first count from which the check applies.
 */
@Keep
public class DayRecord {
    public String day;
    public int firstDay;
    public int firstTime;
}
