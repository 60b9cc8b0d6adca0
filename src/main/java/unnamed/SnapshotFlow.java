/*
 * Declares only the nested DownloadListener callback, which receives each MessageSnapshot.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 下载消息流：SnapshotDispatcher 把每条消息交给这里的监听。
 */
public interface SnapshotFlow {

    interface DownloadListener {
        void dispatch(MessageSnapshot snapshot);
    }
}
