/*
 * Spreads download message snapshots over a fixed number of single-thread flows, and keeps the
 * messages of one task id on the same flow while any of them is pending, so they run in order.
 * dispatch picks the flow and records the id under a lock on the flows list. The flow's executor
 * then passes the snapshot to the shared listener and drops one copy of the id under that same
 * lock.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SnapshotDispatcher {
    private final SnapshotFlow.DownloadListener callback;
    private final List<Flow> flows;

    public SnapshotDispatcher(int threadCount, SnapshotFlow.DownloadListener callback) {
        this.callback = callback;
        this.flows = new ArrayList<>();
        // threadCount flows are created, each with its own one-thread pool.
        for (int i = 0; i < threadCount; i++) {
            this.flows.add(new Flow(i));
        }
    }

    public static SnapshotFlow.DownloadListener getCallback(SnapshotDispatcher processor) {
        return processor.callback;
    }

    public class Flow {
        /**
         * Holds one entry per queued message, so an id can repeat, and each finished message
         * removes one occurrence.
         */
        private final List<Integer> taskIds = new ArrayList<>();
        private final Executor executor;

        public Flow(int poolIndex) {
            this.executor = ThreadPools.createFixedPool(1, "Flow-" + poolIndex);
        }

        public static List getTaskIds(Flow flow) {
            return flow.taskIds;
        }

        public void addTaskId(int id) {
            this.taskIds.add(id);
        }

        public void enqueue(final MessageSnapshot snapshot) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    SnapshotDispatcher.getCallback(SnapshotDispatcher.this).dispatch(snapshot);
                    synchronized (flows) {
                        // Integer.valueOf makes this remove by value rather than by index. The
                        // flows lock keeps it from racing with dispatch.
                        Flow.getTaskIds(Flow.this).remove(Integer.valueOf(snapshot.getId()));
                    }
                }
            });
        }
    }
    // Messages of one task stay on the same flow; otherwise an idle or the least busy flow is taken.
    public void dispatch(MessageSnapshot message) {
        Flow targetFlow = null;
        try {
            synchronized (this.flows) {
                int messageId = message.getId();
                for (Flow flow : this.flows) {
                    if (Flow.getTaskIds(flow).contains(messageId)) {
                        targetFlow = flow;
                        break;
                    }
                }
                if (targetFlow == null) {
                    // A minSize of 0 means no size seen yet. For example, sizes 3, 1, 2 pick the
                    // second flow, while sizes 2, 0 stop at the empty one.
                    int minSize = 0;
                    for (Flow flow : this.flows) {
                        int currentSize = Flow.getTaskIds(flow).size();
                        if (currentSize <= 0) {
                            targetFlow = flow;
                            break;
                        }
                        if (minSize == 0 || currentSize < minSize) {
                            minSize = currentSize;
                            targetFlow = flow;
                        }
                    }
                }
                targetFlow.addTaskId(messageId);
            }
        } finally {
            // The snapshot is handed to the executor after the synchronized block has exited.
            targetFlow.enqueue(message);
        }
    }
}
