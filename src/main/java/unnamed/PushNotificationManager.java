/*
 * Singleton coordinating two channel helpers: channelStore supplies the notification, channel info
 * and current id, while channelUpdater serves refresh. init initialises both once; later calls
 * return early. refresh is throttled to once per three seconds and records tracking events, with
 * two more when the channel it builds is enabled. A static helper searches the system's active
 * notifications for a matching tag, id and channel.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

/**
 * 渠道信息管理类（单例）
 */
public class PushNotificationManager {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static volatile PushNotificationManager instance;

    /**
     * A null tag or an id of -1 matches any notification for that criterion; below Android O any
     * channel matches. Returns true at the first notification meeting all three.
     */
    public static boolean isNotificationShowing(String tag, int notificationId, String channelId) {
        NotificationManager notificationManager = (NotificationManager) AppUtils2.getApplication().getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();

        for (StatusBarNotification notification : notifications) {
            boolean tagMatched = tag == null || TextUtils.equals(notification.getTag(), tag);
            boolean idMatched = notificationId == -1 || notification.getId() == notificationId;
            boolean channelMatched = false;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelMatched = TextUtils.equals(notification.getNotification().getChannelId(), channelId);
            } else {
                channelMatched = true;
            }

            if (tagMatched && idMatched && channelMatched) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取单例实例
     *
     * @return 单例对象
     */
    public static PushNotificationManager getInstance() {
        // Double-checked locking; the volatile field lets other threads see the fully built
        // instance once the locked check has assigned it.
        if (instance == null) {
            synchronized (PushNotificationManager.class) {
                if (instance == null) {
                    instance = new PushNotificationManager();
                }
            }
        }
        return instance;
    }

    private boolean initialized = false;
    private OngoingNotification channelStore = new OngoingNotification();
    private NotificationReminder channelUpdater = new NotificationReminder();

    private PushNotificationManager() {
    }

    private long lastRefreshTime;

    /**
     * 刷新处理推送渠道
     */
    public void refresh() {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // 3秒内重复调用直接返回
        if (SystemClock.elapsedRealtime() - lastRefreshTime < 3 * 1000) {
            return;
        }
        NotificationTracker.trackNotificationType1(2);

        PushChannel channel = channelUpdater.createDispatcher();
        // 检查通道状态
        if (NotificationUtil.isChannelEnabled(AppUtils2.getApplication(), channel.channelId)) {
            NotificationTracker.trackNotificationType2(2);
            NotificationTracker.trackNotificationType3(2);
        }

        // 释放渠道信息
        channelUpdater.release();
        // Stamped at the end, so the 3-second window counts from the last completed refresh and
        // skipped calls do not extend it.
        lastRefreshTime = SystemClock.elapsedRealtime();
    }

    /**
     * 生成通知并返回
     */
    public Notification getNotification() {
        Notification notification = channelStore.getNotification();
        return notification;
    }

    /**
     * 初始化渠道管理
     */
    public void init() {
        // The flag is set before the helpers run, so any later call returns here.
        if (initialized) {
            return;
        }
        initialized = true;
        channelStore.init();
        channelUpdater.init();
    }

    /**
     * 获取渠道信息
     */
    public PushChannel getChannelInfo() {
        return channelStore.createDispatcher();
    }

    /**
     * 释放资源
     */
    public void clear() {
        // Only channelStore is released; channelUpdater is released at the end of each refresh.
        channelStore.release();
    }

    /**
     * 获取当前消息Id
     */
    public int getCount() {
        return channelStore.getId();
    }
}
