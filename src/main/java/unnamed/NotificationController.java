/*
 * Abstract holder for one notification's id, channel and progress values, leaving the rendering to
 * showNotification in subclasses. updateProgress stores a new max and progress, then calls
 * refreshNotification. That call checks whether the shown and pending progress differ and then
 * passes the pending progress to showNotification, marking it as shown. The NotificationManager is
 * looked up lazily from the download dispatcher's app context and is used only to cancel.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * @func 通知控制器
 */
public abstract class NotificationController {
    private NotificationManager notificationManager;
    private int notificationId;
    /**
     * newProgress holds the value waiting to be displayed; shownProgress holds the last value
     * handed to showNotification.
     */
    private int newProgress = 0;
    private int shownProgress = 0;

    private int maxProgress;
    private int progress;
    private String channelId;
    private String channelName;

    public NotificationController(int notificationId, String channelId, String channelName) {
        this.notificationId = notificationId;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public abstract void showNotification(boolean hasProgressChanged, int progress, boolean canceled);


    public void updateProgress(int max, int progress) {
        maxProgress = max;
        this.progress = progress;
        // This path always passes true as the canceled argument.
        refreshNotification(true);
    }


    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setNewProgress(int newProgress) {
        this.newProgress = newProgress;
    }

    public int getShownProgress() {
        // Side effect: marks the pending value as shown, so hasProgressChanged returns false until
        // newProgress changes again.
        shownProgress = newProgress;
        return shownProgress;
    }

    public String getChannelName() {
        return channelName;
    }


    public void setNewProgressValue(int newProgressValue) {
        newProgress = newProgressValue;
    }


    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) DownloadDispatcher.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);

        }
        return notificationManager;
    }

    public int getNotificationId() {
        return notificationId;
    }


    public int getProgress() {
        return progress;
    }

    public String getChannelId() {
        return channelId;
    }


    public int getMaxProgress() {
        return maxProgress;
    }


    /**
     * Reads shownProgress without copying newProgress into it, unlike getShownProgress.
     */
    public int getShownProgressAlt() {
        return shownProgress;
    }


    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }


    public void setProgress(int progress) {
        this.progress = progress;
    }


    public void refreshNotification(boolean canceled) {
        // Java evaluates arguments left to right, so the change flag is computed before
        // getShownProgress syncs the values: shown 40 and new 55 give (true, 55), and an immediate
        // second call gives (false, 55).
        showNotification(hasProgressChanged(), getShownProgress(), canceled);
    }

    public void cancelNotification() {
        // The current notificationId is used, so changing the id before cancelling leaves the
        // earlier notification showing.
        getNotificationManager().cancel(notificationId);
    }

    public boolean hasProgressChanged() {
        return shownProgress != newProgress;
    }
}
