/*
 * Keeps notification controllers in a SparseArray keyed by notification id, one per id. It
 * forwards progress updates and cancellations to the controller for a given id. Unknown ids are
 * ignored or return null. Releasing removes the entry before cancelling it.
 */
package unnamed;

import android.util.SparseArray;

public class NotificationItems<T extends NotificationController> {
    private final SparseArray<T> items = new SparseArray<T>();

    /**
     * Adding an id that is already present replaces the earlier controller without cancelling it.
     */
    public void addItem(final T item) {
        // 先删除
        items.remove(item.getNotificationId());
        // 再添加
        items.put(item.getNotificationId(), item);
    }

    public boolean hasItem(final int notificationId) {
        final T item = getItem(notificationId);
        return item != null;
    }

    public T removeItem(final int notificationId) {
        final T item = getItem(notificationId);
        if (item != null) {
            items.remove(notificationId);
            return item;
        }
        return null;
    }

    public void updateItemBounds(final int notificationId, final int currentBytes, final int totalBytes) {
        final T item = getItem(notificationId);
        if (item == null) {
            return;
        }
        // Unlike setItemProgress, this does not call refreshNotification itself.
        item.setNewProgress(3);
        item.updateProgress(currentBytes, totalBytes);
    }

    public T getItem(int notificationId) {
        return items.get(notificationId);
    }

    public void releaseItem(final int notificationId) {
        final T item = removeItem(notificationId);
        if (item == null) {
            return;
        }
        item.cancelNotification();
    }

    public void setItemProgress(int notificationId, int value) {
        final T item = getItem(notificationId);
        if (item == null) {
            return;
        }
        item.setNewProgress(value);
        item.refreshNotification(false);
    }

    public void releaseAll() {
        // Cancels from a clone after clearing, so any call back into this object during
        // cancellation finds no items.
        final SparseArray<T> items = this.items.clone();
        this.items.clear();
        for (int i = 0; i < items.size(); i++) {
            items.get(items.keyAt(i)).cancelNotification();
        }
    }
}
