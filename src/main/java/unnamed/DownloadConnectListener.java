/*
 * Turns download-service connection change events into onConnected or onDisconnected calls and
 * keeps the last reported status for getConnectStatus.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

public abstract class DownloadConnectListener extends ItemFilter {

    public abstract void onConnected();

    public abstract void onDisconnected();

    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    /**
     * Null until the first connection change event has been accepted.
     */
    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }

    /**
     * Any status other than connected goes to onDisconnected, other event types are ignored, and
     * every event returns false.
     */
    @Override
    public boolean accept(com.liulishuo.filedownloader.event.IDownloadEvent object) {
        if (object instanceof DownloadServiceConnectChangedEvent) {
            this.connectStatus = ((DownloadServiceConnectChangedEvent) object).getStatus();
            if (connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onConnected();
            } else {
                onDisconnected();
            }
        }
        return false;
    }
}
