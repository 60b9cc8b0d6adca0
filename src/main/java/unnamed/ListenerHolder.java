/*
 * Holds one download listener in a static field that callers set, read, test and clear. A later
 * setListener replaces the earlier one.
 */
package unnamed;

public class ListenerHolder {
    private static Listener listener;

    public interface Listener {
        void onComplete(DownloadTask3 downloadTask);

        void onConnected(int i, boolean z, DownloadListenerBase downloadListenerBase);

        void onError(DownloadTask3 downloadTask);

        void onPause(DownloadTask3 downloadTask);

        void onStart(DownloadTask3 downloadTask);
    }

    public static boolean hasListener() {
        // True while a listener is set; clearListener makes it false again.
        return getListener() != null;
    }

    public static void clearListener() {
        listener = null;
    }

    public static void setListener(Listener listener2) {
        listener = listener2;
    }

    public static Listener getListener() {
        return listener;
    }
}
