/*
 * Decides whether a frequency rule is met for this install, using four values kept in preferences:
 * a day index, a count within that day, a first date and a JSON list of day records. checkAndCount
 * reads them, picks the record whose day equals the last character of the device id, finds how
 * many days have passed since the first date and, if asked, updates the stored per-day count. It
 * then hands the record's two rule codes and the day and count to checkFrequency. Every missing
 * value, failed parse or lookup miss makes it return false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

public class FrequencyChecker {

    public static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * When addCount is true this writes to preferences, so calling it twice on the same day counts
     * twice; with false it only reads.
     */
    public static boolean checkAndCount(boolean addCount) {
        PrefsHelper prefsHelper = PrefsHelper.openFirst(AppUtils2.getApplication());
        // The -1 and "" defaults mark values never stored, and the check below needs all four to
        // be present.
        int times = prefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int count = prefsHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        String firstDate = prefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String recordList = prefsHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String stateTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String stateLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + times + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstDate;
        String listTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String listLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + recordList;
        if (!TextUtils.isEmpty(firstDate) && times != -1 && count != -1 && !TextUtils.isEmpty(recordList)) {
            try {
                // A parse that throws falls to the catch below and returns false, just as a null
                // list does.
                List<DayRecord> list = JSON.parseArray(recordList, DayRecord.class);
                if (list == null) {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                String deviceId = DeviceInfo.getDeviceId(AppUtils2.getApplication());
                if (TextUtils.isEmpty(deviceId)) {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                // records are selected by the last character of the device id
                String last = deviceId.substring(deviceId.length() - 1);
                Integer day = null;
                Integer time = null;
                // Only the first record whose day matches is used; later duplicates are ignored.
                for (DayRecord record : list) {
                    if (last.equals(record.day)) {
                        day = record.firstDay;
                        time = record.firstTime;
                        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + record.day + StringDecoder.decode(new byte[]{}, new byte[]{}) + day + StringDecoder.decode(new byte[]{}, new byte[]{}) + time;
                        break;
                    }
                }
                if (day == null || time == null) {
                    return false;
                }
                Date now = new Date();
                String today = DateFormatter.formatDate(now);
                // A result of -1 is treated below as a failed date comparison.
                int diff = DateFormatter.daysBetween(today, firstDate);
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + today + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + diff;
                if (diff == -1) {
                    String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                if (addCount) {
                    // Adding 1 makes the day index start at 1, so a first date of today gives day
                    // 1 and yesterday gives day 2.
                    diff += 1;
                    // Same day index as stored means another use today; a new index starts a fresh
                    // count. With stored times 2 and count 3, day 2 gives count 4, while day 3
                    // stores times 3 and count 1.
                    if (times == diff) {
                        count++;
                    } else {
                        times = diff;
                        count = 1;
                        prefsHelper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), times);
                    }
                    prefsHelper.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                    // Both puts are written only by this commit.
                    prefsHelper.commit();
                    String tag3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message3 = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + times;
                }
                // With addCount false, the stored times may be from an earlier day, so the rule is
                // checked against the last recorded day, not today.
                boolean result = checkFrequency(day, time, times, count);
                String tag4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }

    /**
     * firstDay picks the day condition (0: days above 1, 1: days equal to 1, 2: any day) and
     * firstTime picks the count condition (0: dailyTimes above 1, 1: exactly 1, 2: any). Any other
     * pair returns false. For example, (1, 0) with days 1 and dailyTimes 3 returns true, but with
     * dailyTimes 1 it returns false.
     */
    public static boolean checkFrequency(int firstDay, int firstTime, int days, int dailyTimes) {
        if (firstDay == 0 && firstTime == 0) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            return days > 1 && dailyTimes > 1;
        } else if (firstDay == 0 && firstTime == 1) {
            String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            return days > 1 && dailyTimes == 1;
        } else if (firstDay == 0 && firstTime == 2) {
            String tag3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message3 = StringDecoder.decode(new byte[]{}, new byte[]{});
            return days > 1;
        } else if (firstDay == 1 && firstTime == 0) {
            String tag4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            return days == 1 && dailyTimes > 1;
        } else if (firstDay == 1 && firstTime == 1) {
            String tag5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message5 = StringDecoder.decode(new byte[]{}, new byte[]{});
            return days == 1 && dailyTimes == 1;
        } else if (firstDay == 1 && firstTime == 2) {
            String tag6 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message6 = StringDecoder.decode(new byte[]{}, new byte[]{});
            return days == 1;
        } else if (firstDay == 2 && firstTime == 0) {
            String tag7 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message7 = StringDecoder.decode(new byte[]{}, new byte[]{});
            return dailyTimes > 1;
        } else if (firstDay == 2 && firstTime == 1) {
            String tag8 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message8 = StringDecoder.decode(new byte[]{}, new byte[]{});
            return dailyTimes == 1;
        } else if (firstDay == 2 && firstTime == 2) {
            String tag9 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message9 = StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        } else {
            return false;
        }
    }
}
