/*
 * Carries a fully built custom notification together with the icon URL and the RemoteViews slot
 * the icon belongs in. When run, it starts an asynchronous Glide bitmap load. Its IconLoadListener
 * posts the notification once the load succeeds or fails, so the notification is not shown before
 * that callback.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;

/**
 * 异步加载图片的runnable，封装success以及fail的两种case下notification manager的notify
 */
public class IconLoadTask implements Runnable {
    public final NotificationHelper2 helper;
    public final Context context;
    public final String iconUrl;
    public final NotificationManager notificationManager;
    public final int id;
    public final Notification notification;
    public final RemoteViews remoteViews;
    public final int imgId;

    /**
     * 自定义通知栏样式的task
     */
    public IconLoadTask(NotificationHelper2 helper, Context context, String iconUrl,
                        NotificationManager notificationManager, int id,
                        Notification notification,
                        RemoteViews remoteViews,
                        int imgId) {
        this.helper = helper;
        this.context = context;
        this.iconUrl = iconUrl;
        this.notificationManager = notificationManager;
        this.id = id;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.imgId = imgId;
    }

    @Override
    public void run() {
        // Uses the application context so the request is not tied to a shorter-lived component;
        // submit() loads without a view target, leaving all handling to the listener.
        Glide.with(this.context.getApplicationContext()).asBitmap()
                .load(this.iconUrl)
                .listener(new IconLoadListener(this))
                .submit();
    }
}
