/*
 * Schedules report to run every 25 minutes after a first delay of 5 minutes, each run uploading
 * through UploadTask, recording an event and logging a timestamped message. When both the app's
 * target SDK and the device are at API 31 or above it uses a java.util.Timer, otherwise an
 * AlarmScheduler alarm with id 4. The static fields hold the active timer or scheduler, so a later
 * schedule2 call replaces the earlier timer or the alarm with id 4.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ReportScheduler {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 25 × 60 × 1000 = 1,500,000 ms between runs.
     */
    private static final int PERIOD_MS = 25 * 60 * 1000;
    private static Timer timer;
    private static AlarmScheduler scheduler;
    /**
     * 5 × 60 × 1000 = 300,000 ms before the first run.
     */
    private static final int DELAY_MS = 5 * 60 * 1000;

    public static String timestamp() {
        Date date = new Date();
        // A new formatter on each call, so no SimpleDateFormat instance, which is not thread-safe,
        // is shared with the timer thread.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return simpleDateFormat.format(date);
    }

    public static void schedule2() {
        String logMsg = timestamp() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        log(logMsg);
        if (SdkFacade.getApplicationContext().getApplicationInfo().targetSdkVersion >= 31 && Build.VERSION.SDK_INT >= 31) {
            // Cancelling the old timer first leaves a single timer running after repeated calls.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    report();
                }
            }, DELAY_MS, PERIOD_MS);
        } else {
            if (scheduler != null) {
                // The scheduler is obtained once and reused; later calls cancel alarm 4 before
                // scheduling it again.
                scheduler.cancel(4);
            } else {
                scheduler = AlarmSchedulerProvider.getInstance(SdkFacade.getApplicationContext())
                        .getPrefs(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
            scheduler
                    .scheduleRepeating(4, DELAY_MS, PERIOD_MS, true, new AlarmScheduler.AlarmCallback() {
                        @Override
                        public void onAlarm(int i) {
                            report();
                        }
                    });
        }
    }

    private static void log(String str) {
        // Logcat output needs debug mode; writing to file is decided separately and needs non-null
        // params with the write flag set.
        if (SdkFacade.isDebugMode()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        boolean logToFile = false;
        if (SdkFacade.getParams() != null) {
            logToFile = SdkFacade.getParams().isWriteLogFile();
        }
        if (logToFile) {
            Logger.createLogBuilder(TAG).write(str);
        }
    }

    public static void report() {
        Context applicationContext = SdkFacade.getApplicationContext();
        // Without a context the upload, event and reset are skipped, but the timestamped message
        // is still logged.
        if (applicationContext != null) {
            UploadTask.getInstance().run();
            JSONObject jSONObject = new JSONObject();
            EventReporter2.recordEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), jSONObject);
            reset(applicationContext);
        }
        String logMsg = timestamp()
                + StringDecoder.decode(new byte[]{},
                new byte[]{});
        log(logMsg);
    }

    private static void reset(Context context) {
    }
}
