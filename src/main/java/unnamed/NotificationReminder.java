/*
 * Picks and posts one silent reminder notification from a fixed pool of five title/content pairs,
 * keeping track in MMKV of which ones were already shown. release() registers a callback with
 * CallbackRegistry. When that callback receives JSON, it may postpone itself through refreshTask
 * to keep five minutes between posts. Otherwise it creates the channel, loads the persisted
 * CacheState, drops ids already shown while the half-day check on cacheDate holds, shuffles the
 * rest and posts the first one not already visible. recordShownId then confirms the post 300 ms
 * later and saves the updated state, so the next run rotates to a different item.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.appwidget.notification.NotificationPolytechnicActivity;
import com.syvetor.step.R;
import com.syvetor.step.utils.UserGroupTestManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class NotificationReminder implements Lifecycle {

    private static final String prefKeyLastShown = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String prefKeyCacheState = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String prefKeyCacheDate = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    public static final String prefKeyTaskList = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    // 点击通知后打开的action
    public static final String notifyAction = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String reservedKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String spareKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Upper bound for attemptCount: once the counter exceeds 10 it is reset to 0 before being
     * incremented, so after each run it holds a value from 1 to 11.
     */
    private final static int maxAttempts = 10;
    private int attemptCount;

    // 上次缓存的通知信
    private CacheState cacheState;

    private final MMKV kvStore;

    /**
     * Persisted rotation state, stored as JSON with the keys "cacheIndexSet" and "cacheDate":
     * which taskMap keys were shown, and when this rotation began.
     */
    public static class CacheState {
        @JSONField(name = "cacheIndexSet")
        public HashSet<Integer> shownIds;
        @JSONField(name = "cacheDate")
        public long cacheDate;

        /**
         * The private constructor limits direct creation to code inside NotificationReminder;
         * recordShownId creates instances, and JSON.parseObject fills them from stored text.
         */
        private CacheState() {
        }
    }

    /**
     * Channel config passed to createChannel and notifyById; its channelId is also used for the
     * showing checks and, on Android O and later, for the builder.
     */
    private final PushChannel config = new PushChannel(StringDecoder.decode(
            new byte[]{},
            new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}));
    /**
     * Makes init() create the channel only on its first call on this instance.
     */
    private boolean initialized = false;

    /**
     * Created lazily by getNotificationBuilder and reused for every later notification from this
     * instance.
     */
    private Notification.Builder notificationBuilder;

    /**
     * One notification's title and body, indexed in taskMap by a small integer key that is also
     * added to notificationIdBase to form the notification id.
     */
    public static class TaskItem {
        public String title;
        public String content;

        public TaskItem(String title, String content) {
            this.title = title;
            this.content = content;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.title +
                    '\'' +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.content +
                    '\'' +
                    '}';
        }
    }

    /**
     * 构造通知栏内容时：通知标题，内容
     */
    private static final Map<Integer, TaskItem> taskMap = new HashMap<>();

    static {
        // Keys 0 to 4. The release callback copies these keys into a TreeSet, so filtering and
        // shuffling never change the map itself.
        taskMap.put(0,
                new TaskItem(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{})));
        taskMap.put(1, new TaskItem(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), StringDecoder.decode(
                new byte[]{},
                new byte[]{})));
        taskMap.put(2, new TaskItem(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), StringDecoder.decode(
                new byte[]{},
                new byte[]{})));
        taskMap.put(3, new TaskItem(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), StringDecoder.decode(
                new byte[]{},
                new byte[]{})));
        taskMap.put(4, new TaskItem(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), StringDecoder.decode(
                new byte[]{},
                new byte[]{})));
    }

    /**
     * Each item gets the id notificationIdBase + key, e.g. base + 3 for key 3. The sum uses int
     * arithmetic and wraps on overflow, which still yields a fixed id for a given build.
     */
    private static final int notificationIdBase =
            NotificationReminder.class.getSimpleName().hashCode() + AppConfig.versionCode;

    @Override
    public PushChannel createDispatcher() {
        return this.config;
    }

    @Override
    public void start() {

    }

    /**
     * Stopping does not cancel anything; it runs release(), which schedules a notification
     * attempt.
     */
    @Override
    public void stop() {
        release();
    }

    @Override
    public void init() {
        // Repeated calls return early, so the channel is created once per instance.
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        NotificationHelper2.getInstance(AppUtils2.getApplication())
                .createChannel(this.config, true, true);
    }

    @Override
    public void release() {
        // Read before the callback is registered and captured by it. The default 0 means no
        // recorded time, and in that case the five-minute spacing check is skipped.
        final long lastShownTime = this.kvStore.decodeLong(prefKeyCacheDate, 0L);
        ResultCallback7<String> callback = new ResultCallback7<String>() {

            @Override
            public void onResult(String json) {
                // The five-minute spacing applies only when the user-group test manager reports
                // its value in the received JSON; otherwise the code goes straight to posting.
                if (UserGroupTestManager.Companion.getInstance()
                        .hasJsonValue(StringDecoder.decode(new byte[]{}, new byte[]{}), json)) {
                    AdThreadUtils.cancelOnMain(refreshTask);
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String lastShownMessage = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + DateUtils2.formatTimestamp(lastShownTime);
                    if (lastShownTime > 0) {
                        long elapsed = System.currentTimeMillis() - lastShownTime;
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String elapsedMessage = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + DateUtils2.minutesPart(elapsed);
                        // Example: last shown 120000 ms ago gives a delay of 300000 - 120000 =
                        // 180000 ms. Cancelling first keeps a single pending refreshTask, and the
                        // early return means nothing is posted during this run.
                        if (elapsed < 300000L) {
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            // 距上次显示不足5分钟，延迟到满5分钟后再执行
                            AdThreadUtils.cancelOnMain(refreshTask);
                            AdThreadUtils.runOnMainDelayed(refreshTask, 300000 - elapsed);
                            return;
                        }
                    }

                } else {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }

                NotificationReminder.this.init();

                // Keeps the counter bounded: at 11 it is reset to 0, then incremented to 1.
                if (getAttemptValue(NotificationReminder.this) > maxAttempts) {
                    setAttemptCount(NotificationReminder.this, 0);
                }
                incrementAttemptCount(NotificationReminder.this);

                String taskListJson = kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                // 获取所有通知，保证所有通知都在循环
                Set<Integer> keys = new TreeSet<>(taskMap.keySet());
                // Cleared first, so a missing or unparsable stored value leaves no state from an
                // earlier run in memory.
                cacheState = null;

                if (taskListJson != null) {
                    try {
                        // 尝试解析 JSON
                        cacheState = JSON.parseObject(taskListJson, CacheState.class);
                    } catch (Exception e) {
                        // 解析失败时缓存保持为空
                    }
                    if (cacheState != null) {
                        // While this check holds, already-shown keys are removed so each item
                        // appears once per rotation. When it fails, the full key set is used and
                        // cacheState is dropped, so recordShownId starts a new rotation with a
                        // fresh cacheDate.
                        if (DateUtils2.isSameHalfDayBoundary(System.currentTimeMillis(), cacheState.cacheDate)) {
                            // 过滤掉已显示的通知
                            HashSet<Integer> shownIds = cacheState.shownIds;
                            if (shownIds != null) {
                                for (Object id : shownIds) {
                                    keys.remove(id);
                                }
                            }
                        } else {
                            // 重置缓存状态，以便后续显示所有通知
                            keys = new TreeSet<>(taskMap.keySet());
                            cacheState = null;
                        }
                    }
                }
                // 如果过滤完所有通知，则重置已显示的通知列表
                if (keys.isEmpty()) {
                    keys = new TreeSet<>(taskMap.keySet());
                    cacheState = null;
                }
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String keysMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + keys;
                List<Integer> taskItemsList = new ArrayList<>(keys);
                // 随机
                Collections.shuffle(taskItemsList);
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String shuffledMessage = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + taskItemsList;
                // Items are tried in shuffled order, and the loop ends at the first one actually
                // posted.
                Iterator iterator = taskItemsList.iterator();

                while (iterator.hasNext()) {
                    Integer key = (Integer) iterator.next();
                    if (taskMap.containsKey(key)) {
                        NotificationReminder.TaskItem taskItem = taskMap.get(key);
                        if (taskItem != null) {
                            int notificationId = getNotificationIdBase() + key;
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            String itemMessage = StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + taskItem;
                            // An item whose id is already in the shade is skipped and the next key
                            // is tried. If every remaining item is showing, the loop ends without
                            // posting and without scheduling another run.
                            if (PushNotificationManager.isNotificationShowing(null, notificationId, config.channelId)) {
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                                String showingMessage = StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + taskItem;
                            } else {
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                                String sendingMessage = StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + taskItem;
                                // The shared builder gets this item's time, title and text before
                                // being passed to notifyById under the item's own id.
                                Notification.Builder builder = getNotificationBuilder(notificationId);
                                builder.setWhen(System.currentTimeMillis());
                                builder.setContentTitle(taskItem.title);
                                builder.setContentText(taskItem.content);
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                                String idMessage = StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + notificationId;
                                NotificationHelper2.getInstance(AppUtils2.getApplication())
                                        .notifyById(notificationId, config, builder, false, true);
                                long currentMilli = System.currentTimeMillis();
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{});
                                String timeMessage = StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + DateUtils2.formatTimestamp(currentMilli);
                                // Any pending delayed run is cancelled. The posted id and key are
                                // confirmed 300 ms later on the main thread, and the return
                                // ensures only one notification per run.
                                AdThreadUtils.cancelOnMain(refreshTask);
                                AdThreadUtils.runOnMainDelayed(() -> recordShownId(notificationId, key), 300L);
                                return;
                            }
                        }
                    }
                }
            }
        };
        CallbackRegistry.getRegistry().register(callback);
    }

    /**
     * Persists a key only if its notification is found showing under config.channelId. If the
     * check fails, the key is not recorded and stays eligible in later runs.
     */
    private void recordShownId(int notificationId, Integer key) {
        if (PushNotificationManager.isNotificationShowing(null, notificationId, config.channelId)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + notificationId;
            // Stores the current time in MMKV under a separate key, outside the JSON state.
            kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            // cacheDate is set only when a new CacheState is created, so the half-day check in
            // release measures from the first key recorded in the rotation, not from the latest
            // one.
            if (cacheState == null) {
                cacheState = new CacheState();
                // 记录缓存的时间
                cacheState.cacheDate = System.currentTimeMillis();
            }
            if (cacheState.shownIds == null) {
                cacheState.shownIds = new HashSet<>();
            }
            cacheState.shownIds.add(key);
            // The whole state is saved as JSON after each shown key, which is the text the release
            // callback parses on its next run.
            kvStore.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(cacheState));
        } else {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + notificationId;
        }
    }

    /**
     * Builds a content PendingIntent that opens NotificationPolytechnicActivity, using
     * notificationId as the request code and FLAG_UPDATE_CURRENT. The PushAutoTrackHelper hook
     * calls come before and after PendingIntent.getActivity.
     */
    private Notification.Builder getNotificationBuilder(int notificationId) {
        Intent snoozeIntent = new Intent(notifyAction);
        snoozeIntent.setClass(AppUtils2.getApplication(), NotificationPolytechnicActivity.class);

        Application application = AppUtils2.getApplication();
        PushAutoTrackHelper.hookIntentGetActivity(application, notificationId, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(application, notificationId, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, application, notificationId, snoozeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The builder is configured only once, with a zero vibration pattern, zero lights, a null
        // sound, high priority and auto-cancel; later calls return the same instance.
        if (notificationBuilder == null) {
            notificationBuilder = new Notification.Builder(AppUtils2.getApplication())
                    .setDefaults(8)
                    .setSmallIcon(R.drawable.business_app_icon_small)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                    )
                    .setVibrate(new long[]{0L})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setVibrate(new long[]{0L})
                    .setSound(null)
                    .setShowWhen(true)
                    .setLargeIcon(BitmapFactory.decodeResource(AppUtils2.getApplication().getResources(), R.drawable.hh_step_notification_inner))
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setContentIntent(pendingIntent);
            // setVisibility exists from Lollipop and setChannelId from Android O, so each is
            // guarded by an SDK check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder.setVisibility(Notification.VISIBILITY_PRIVATE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setChannelId(config.channelId);
            }
        }
        return notificationBuilder;
    }

    /**
     * Opens the MMKV instance used for all reads and writes. Field initializers such as config and
     * refreshTask run before this body.
     */
    public NotificationReminder() {
        kvStore = KvStoreProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Delayed re-entry point: each run calls release() again, which registers a fresh callback
     * instead of posting directly.
     */
    private final Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            release();
        }
    };

    /**
     * Returns this instance's PushChannel config.
     */
    public static PushChannel getAttemptCount(NotificationReminder notificationReminder) {
        return notificationReminder.config;
    }

    /**
     * Returns the live static map, not a copy, so changes through it affect every instance.
     */
    public static Map getTaskMap() {
        return taskMap;
    }

    public static Runnable getRefreshTask(NotificationReminder notificationReminder) {
        return notificationReminder.refreshTask;
    }

    public static MMKV getKvStore(NotificationReminder notificationReminder) {
        return notificationReminder.kvStore;
    }

    public static int getNotificationIdBase() {
        return notificationIdBase;
    }

    public static int setAttemptCount(NotificationReminder notificationReminder, int value) {
        notificationReminder.attemptCount = value;
        return value;
    }

    public static int getAttemptValue(NotificationReminder notificationReminder) {
        return notificationReminder.attemptCount;
    }

    /**
     * Post-increment: returns the value from before the increment.
     */
    public static int incrementAttemptCount(NotificationReminder notificationReminder) {
        return notificationReminder.attemptCount++;
    }

    public static CacheState setCacheState(NotificationReminder notificationReminder, CacheState cacheState) {
        notificationReminder.cacheState = cacheState;
        return cacheState;
    }

    public static CacheState getCacheState(NotificationReminder notificationReminder) {
        return notificationReminder.cacheState;
    }

    /**
     * Delegates to the private builder method, so it shares the same cached builder.
     */
    public static Notification.Builder getNotificationBuilder(NotificationReminder notificationReminder, int notificationId) {
        return notificationReminder.getNotificationBuilder(notificationId);
    }
}
