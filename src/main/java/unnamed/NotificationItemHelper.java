package unnamed;

import android.util.SparseArray;

/**
 * Keeps the download notifications by their id and passes progress and status changes on to them.
 */
public class NotificationItemHelper {
    private final SparseArray<NotificationController> items = new SparseArray<>();

    public NotificationController get(int id) {
        synchronized (items) {
            return items.get(id);
        }
    }

    public void addItem(NotificationController item) {
        synchronized (items) {
            items.put(item.getNotificationId(), item);
        }
    }

    public NotificationController removeItem(int id) {
        synchronized (items) {
            NotificationController item = items.get(id);
            if (item != null) {
                items.remove(id);
            }
            return item;
        }
    }

    /** New bytes so far and total of a download: the notification shows them as its progress. */
    public void updateItemBounds(int id, int soFarBytes, int totalBytes) {
        NotificationController item = get(id);
        if (item == null) {
            return;
        }
        item.updateProgress(totalBytes, soFarBytes);
    }

    /** A new status of a download: the notification is shown again. */
    public void setItemProgress(int id, byte status) {
        NotificationController item = get(id);
        if (item == null) {
            return;
        }
        item.refreshNotification(false);
    }
}
