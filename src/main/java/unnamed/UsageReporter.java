/*
 * Sends periodic usage-time reports: startReporting schedules reportIfActive every minute, using a
 * java.util.Timer when both the app's target SDK and the device are at API 31 (S) or higher, and
 * otherwise an AlarmScheduler obtained from ModuleManager. Each tick requires the application and
 * the UserSettings flag, then reportElapsedTime sends the seconds since lastReportTime,
 * lastReportTime itself, and whether the logged-in user was created today to the report service.
 * All state is static, so calling startReporting again cancels the previous schedule and restarts
 * the count.
 */
package unnamed;

import android.os.Build;
import android.text.format.DateUtils;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UsageReporter {
    private static final String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 60,000 ms, used by the Timer branch as both the first delay and the repeat interval.
     */
    private static final int PERIOD_MS = 60 * 1000;
    private static Timer reportTimer;
    /**
     * Derived from a fixed key, so each startReporting call cancels and reuses the same alarm id.
     */
    private static int alarmId = AdCacheKeys.USAGE_ALARM_KEY.hashCode();
    private static AlarmScheduler alarmScheduler;
    private static long lastReportTime = 0L;
    private static SimpleDateFormat timeFormat;

    public static void startReporting() {
        log(getCurrentTime() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        int targetVersion = AppUtils2.getApplication().getApplicationInfo().targetSdkVersion;
        if (targetVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A previous Timer is cancelled first so repeated starts do not leave two report loops
            // running.
            if (reportTimer != null) {
                reportTimer.cancel();
                reportTimer = null;
            }
            reportTimer = new Timer();
            // The task runs on the Timer's own background thread.
            reportTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    reportIfActive();
                }
            }, PERIOD_MS, PERIOD_MS);
        } else {
            // The scheduler is fetched once and kept; on later starts the existing alarm is
            // cancelled before rescheduling.
            if (alarmScheduler != null) {
                alarmScheduler.cancel(alarmId);
            } else {
                alarmScheduler = ModuleManager.getInstance(AppUtils2.getApplication()).getAlarmScheduler(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            alarmScheduler.scheduleRepeating(alarmId, PERIOD_MS, PERIOD_MS, true, new AlarmScheduler.AlarmCallback() {
                @Override
                public void onAlarm(int i) {
                    reportIfActive();
                }
            });
        }

        // Baseline for elapsed time; nothing in this class advances it after a report, so
        // successive ticks send about 60, 120, 180 seconds counted from this start.
        lastReportTime = System.currentTimeMillis();
    }

    public static String getCurrentTime() {
        if (timeFormat == null) {
            // Created on first use and shared by every later call; the pattern comes from
            // StringDecoder.
            timeFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timeFormat.format(new Date());
    }

    private static void log(String msg) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static void reportElapsedTime() {
        long now = System.currentTimeMillis();
        // Integer division truncates to whole seconds, e.g. 61,999 ms gives 61.
        int seconds = (int) ((now - lastReportTime) / 1000);
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(lastReportTime));

        // The success and failure callbacks only log; nothing is retried here.
        ComponentManager.ComponentProvider.getInstance().getReportService().reportUsedTime(
                isUserInfoToday(), seconds, map,
                s -> log(StringDecoder.decode(new byte[]{}, new byte[]{})),
                error -> log(StringDecoder.decode(new byte[]{}, new byte[]{}))
        );
    }


    public static void reportIfActive() {
        if (AppUtils2.getApplication() != null) {
            // Without the UserSettings flag no report is sent; a null application skips both the
            // check and the report but still reaches the final log.
            if (!UserSettings.getInstance().isFlagSet()) {
                return;
            }
            reportElapsedTime();
        }
        log(getCurrentTime() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isUserInfoToday() {
        LoginInfo userInfo = ComponentManager.ComponentProvider.getInstance().getUserService().getUserInfo();
        if (userInfo != null) {
            // isToday treats createTime as epoch milliseconds and compares it with the current day
            // in the device's time zone; without user info the result is false.
            return DateUtils.isToday(userInfo.createTime);
        }
        return false;
    }
}
