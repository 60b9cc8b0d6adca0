/*
 * Completes a pending notification after Glide finishes loading its icon bitmap. On success the
 * bitmap goes into the task's RemoteViews image slot before the notification is posted; on failure
 * the notification is posted as built, without the image. Both paths post through the task's
 * NotificationManager, report the post to PushAutoTrackHelper, and skip posting when that manager
 * is null.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

// IconLoadListener（RequestListener<Bitmap>）：
// 加载成功 / 失败都执行 task 中的notificationManager.notify 操作。
public class IconLoadListener implements RequestListener<Bitmap> {
    public final IconLoadTask task;

    public IconLoadListener(IconLoadTask iconLoadTask) {
        this.task = iconLoadTask;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        IconLoadTask iconLoadTask = this.task;
        // Sets the bitmap before posting, so the image update is in place when notify runs.
        iconLoadTask.remoteViews.setImageViewBitmap(iconLoadTask.imgId, resource);
        NotificationManager notificationManager = iconLoadTask.notificationManager;
        if (notificationManager != null) {
            int id = iconLoadTask.id;
            Notification notification = iconLoadTask.notification;
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        }
        // Returning true tells Glide the resource has been handled, so the request's target does
        // not also receive it.
        return true;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        IconLoadTask iconLoadTask = this.task;
        NotificationManager notificationManager = iconLoadTask.notificationManager;
        if (notificationManager != null) {
            int id = iconLoadTask.id;
            Notification notification = iconLoadTask.notification;
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        }
        // Returning false lets Glide continue its own failure handling; the notification has
        // already been posted without the image.
        return false;
    }
}
