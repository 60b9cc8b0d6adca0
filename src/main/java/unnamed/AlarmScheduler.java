/*
 * Schedules one-shot and repeating broadcasts through AlarmManager, each keyed by an int request
 * id and paired with a callback. The constructor registers an inner receiver for the given action,
 * and every pending intent carries that action plus the request id as an extra. When a broadcast
 * arrives, the receiver looks up the entry by id, drops one-shot entries or re-arms repeating
 * ones, and then calls the listener. The id-to-entry map is the shared state between the
 * scheduling methods, cancel and the receiver.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

    public static final int NO_ID = -1;

    /**
     * Extra key under which the request id is put into each scheduled intent.
     */
    private static final String EXTRA_REQUEST_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Context context = null;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * Keyed by request id; scheduling an id again overwrites its entry, and because the pending
     * intent uses the same request code and FLAG_UPDATE_CURRENT, AlarmManager replaces the earlier
     * alarm too.
     */
    private SparseArray<AlarmEntry> entries = new SparseArray<AlarmEntry>();
    private String action;

    public AlarmScheduler(Context context, String action) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.receiver = new AlarmReceiver();
        this.action = action;

        // Registration happens at construction, so broadcasts for this action are handled as soon
        // as the object exists.
        registerReceiver();
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        context.registerReceiver(receiver, filter);
    }

    /**
     * Only the system alarms are cancelled here; the map is not cleared, so isScheduled keeps
     * reporting true for these ids.
     */
    public void cancelAll() {
        for (int i = 0; i < entries.size(); i++) {
            AlarmEntry entry = entries.valueAt(i);
            alarmManager.cancel(entry.pendingIntent);
        }
    }

    /**
     * A null listener throws; any other failure while building or setting the alarm is printed and
     * swallowed, and then no entry is recorded. Example: delay 5000 and interval 60000 give a
     * first fire at now + 5000 ms.
     */
    public void scheduleRepeating(int requestId, long delay, long interval, boolean cancelableInDeepDoze, AlarmCallback listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_REQUEST_ID, requestId);
            // Tracking helper calls wrap the creation of the pending intent, one before and one
            // after.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long now = System.currentTimeMillis();
            long startTime = now + delay;
            int type = cancelableInDeepDoze ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC; // 是否唤醒设备
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This alarm fires once; repetition on this path comes from the receiver re-arming
                // it at the current time + interval after each fire.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Here the third argument is the window length, so the alarm fires once somewhere
                // between startTime and startTime + interval, and the receiver re-arms it.
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, startTime, interval, pendingIntent);
            } else {
                // Below KitKat the system repeats the alarm itself, which is why the receiver does
                // not re-arm on these versions.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime, interval, pendingIntent);
            }
            // repeating = true tells the receiver to re-arm instead of removing the entry.
            entries.put(requestId, new AlarmEntry(pendingIntent, listener, true, type, interval));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One-shot entries disappear when they fire or are cancelled, so this turns false after that.
     */
    public boolean isScheduled(int requestId) {
        return entries.get(requestId) != null;
    }

    /**
     * An unknown id is a no-op.
     */
    public void cancel(int requestId) {
        AlarmEntry alarm = entries.get(requestId);
        if (alarm != null) {
            alarmManager.cancel(alarm.pendingIntent);
            entries.remove(requestId);
        }
    }

    /**
     * With cancelableInDeepDoze true the alarm wakes the device; otherwise RTC delivers it only
     * once the device is awake. Example: delay 3000 fires at now + 3000 ms. Failure handling
     * matches scheduleRepeating.
     */
    public void scheduleOnce(int requestId, long delay, boolean cancelableInDeepDoze, AlarmCallback listener) {
        if (listener == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_REQUEST_ID, requestId);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long now = System.currentTimeMillis();
            long startTime = now + delay;
            int type = cancelableInDeepDoze ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC; // 是否唤醒设备
            alarmManager.set(type, startTime, pendingIntent);

            // Type and interval are stored as 0 because a one-shot entry is never re-armed.
            entries.put(requestId, new AlarmEntry(pendingIntent, listener, false, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static accessors are how the inner receiver reads the scheduler's private state.
     */
    public static String getAction(AlarmScheduler alarmScheduler) {
        return alarmScheduler.action;
    }

    public static SparseArray getEntries(AlarmScheduler alarmScheduler) {
        return alarmScheduler.entries;
    }

    public static AlarmManager getAlarmManager(AlarmScheduler alarmScheduler) {
        return alarmScheduler.alarmManager;
    }

    public interface AlarmCallback {
        void onAlarm(int requestId);
    }

    /**
     * Runs once for each delivered broadcast and handles only those with this scheduler's action.
     */
    public class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            String action = intent.getAction();
            if (AlarmScheduler.getAction(AlarmScheduler.this).equals(action)) {
                // The lookup uses NO_ID when the extra is absent.
                int requestId = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NO_ID);
                AlarmEntry entry = (AlarmEntry) AlarmScheduler.getEntries(AlarmScheduler.this).get(requestId);
                if (entry != null) {
                    // The one-shot entry is removed before the listener runs, so a listener that
                    // schedules the same id again keeps its new entry.
                    if (!entry.repeating) { // 非 repeating 立即删除
                        AlarmScheduler.getEntries(AlarmScheduler.this).remove(requestId);
                    } else {
                        // Example: interval 60000, firing at time T, sets the next alarm for T +
                        // 60000. Errors are ignored so that the listener is still called.
                        try  {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                AlarmScheduler.getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.interval, entry.pendingIntent);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                AlarmScheduler.getAlarmManager(AlarmScheduler.this).setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.interval, entry.interval, entry.pendingIntent);
                            }
                        } catch (Throwable ignored) {

                        }
                    }

                    // Called for both kinds of entry, after the bookkeeping above.
                    entry.listener.onAlarm(requestId);
                }
            }
        }
    }

    /**
     * State kept per request id: the pending intent used for cancelling, the callback, and the
     * values needed to re-arm.
     */
    public class AlarmEntry {
        public PendingIntent pendingIntent;
        public AlarmCallback listener;

        public boolean repeating;
        public int alarmType;
        public long interval;

        public AlarmEntry(PendingIntent pendingIntent, AlarmCallback listener, boolean repeating, int alarmType, long interval) {
            this.pendingIntent = pendingIntent;
            this.listener = listener;
            this.repeating = repeating;
            this.alarmType = alarmType;
            this.interval = interval;
        }
    }
}
