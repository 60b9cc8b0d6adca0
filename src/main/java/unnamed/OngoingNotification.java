/*
 * Keeps one ongoing notification built from custom remote views. The constructor runs init once.
 * Init builds the tap PendingIntent, configures a shared Notification.Builder, attaches remote
 * views, sets the channel on API 26 and above, and registers the channel. release passes an
 * updateNotification call to the remote views' applyStyle after any needed rebuild, and stop does
 * the same. start cancels the notification by tag and id. rebuildCount links updates to rebuilds:
 * updateNotification raises it, and release rebuilds the views once it passes the limit.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.syvetor.appwidget.notification.INotificationRemoteViews;
import com.syvetor.appwidget.notification.NotificationPolytechnicActivity;
import com.syvetor.appwidget.notification.NotificationRemoteViews1;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class OngoingNotification implements Lifecycle {
    private final static String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String ACTION_OPEN = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String KEY_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String VALUE_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The tag joins the app version code to the class name, so it changes with each version code.
     */
    private final static String NOTIFICATION_TAG = AppConfig.versionCode + OngoingNotification.class.getSimpleName();
    /**
     * The int sum of version code and name hash wraps on overflow, but stays the same within one
     * build.
     */
    private final static int NOTIFICATION_ID = AppConfig.versionCode + OngoingNotification.class.getSimpleName().hashCode();
    /**
     * Limit on rebuildCount; release rebuilds the views only once the count exceeds it.
     */
    private static final int MAX_REBUILD_COUNT = 10;
    private int rebuildCount;
    private INotificationRemoteViews remoteViews;
    private Notification.Builder builder;
    private final PushChannel channel = new PushChannel(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Guards init so the builder and channel are set up only once, though init is also called from
     * the constructor and from release.
     */
    private boolean initialized = false;

    public OngoingNotification() {
        // Builds everything at once, so getNotification can use the builder straight after
        // construction.
        init();
    }

    public Notification getNotification() {
        // builder is set in init, so this relies on the constructor's init call having completed.
        return builder.build();
    }

    @Override
    public PushChannel createDispatcher() {
        return channel;
    }

    public int getId() {
        return NOTIFICATION_ID;
    }

    @Override
    public void init() {
        if(initialized) return;
        initialized = true;
        Intent intent = new Intent(ACTION_OPEN);
        intent.setClass(AppUtils2.getApplication(), NotificationPolytechnicActivity.class);
        Application application = AppUtils2.getApplication();
        // The tracking hook gets the same arguments as getActivity below, so both describe the
        // same intent.
        PushAutoTrackHelper.hookIntentGetActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // FLAG_UPDATE_CURRENT lets later requests with request code 0 reuse this PendingIntent
        // with updated extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(application,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder = new Notification.Builder(AppUtils2.getApplication())
                .setDefaults(64)
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .setVibrate(new long[]{0})
                .setLights(0, 0, 0)
                .setSound(null)
                .setOngoing(true)
                .setContentIntent(pendingIntent)
        ;
        // Must follow builder creation, because buildRemoteViews sets visibility and content on
        // the builder.
        buildRemoteViews();
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setChannelId(channel.channelId);
        }
        NotificationHelper2.getInstance(AppUtils2.getApplication())
                .createChannel(channel, true, true);
    }

    @Override
    public void release() {
        // Calls init first so a release on a fresh instance still has a builder; the initialized
        // flag makes repeat calls return at once.
        init();
        // Recreate the remote views after too many updates
        if (rebuildCount > MAX_REBUILD_COUNT) {
            remoteViews = null;
            rebuildCount = 0;
            buildRemoteViews();
        }
        runOnViews(() -> {
            updateNotification();
        });
    }

    @Override
    public void stop() {
        release();
    }

    @Override
    public void start() {
        // Removes the notification using the same tag and id that updateNotification posts with.
        NotificationHelper2.getInstance(AppUtils2.getApplication())
                .cancel(NOTIFICATION_TAG, NOTIFICATION_ID);
    }

    private void buildRemoteViews() {
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        remoteViews = new NotificationRemoteViews1(AppUtils2.getApplication());
        NotificationRemoteViews1 v = (NotificationRemoteViews1) remoteViews;
        // The casted RemoteViews instance becomes the notification's custom content.
        builder.setContent(v);
    }

    private void runOnViews(Runnable r) {
        // remoteViews is only null between the reset in release and buildRemoteViews, so normally
        // the runnable is handed on.
        if (remoteViews != null) {
            remoteViews.applyStyle(r);
        }
    }

    private void updateNotification() {
        // Each update adds one, and release compares this count against MAX_REBUILD_COUNT.
        rebuildCount++;
        // Re-sets the silent, ongoing flags and a fresh timestamp on the shared builder before
        // each post.
        builder.setVibrate(new long[]{0});
        builder.setSound(null);
        builder.setOngoing(true);
        builder.setDefaults(64);
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        NotificationHelper2.getInstance(AppUtils2.getApplication())
                .notifyWithTag(NOTIFICATION_TAG, NOTIFICATION_ID, channel, builder, false, true);
    }
}
