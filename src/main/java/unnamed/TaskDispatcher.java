/*
 * Releases BlockingTask objects, either at once or paced in batches on the main thread. dispatch
 * releases cancelled tasks right away and hands tasks that report isWorking to a background
 * executor. Other tasks are posted to the main-looper handler at once, or queued when blockLimit
 * is positive and the call is not high priority. scheduleDrain moves up to batchSize queued tasks
 * into the shared batch list and posts it blockLimit ms later. MessageCallback then releases that
 * batch and schedules the next one, so draining goes on until the queue is empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 任务分发器
 */
public class TaskDispatcher {
    private TaskDispatcher() {}

    public static final int DEFAULT_LIMIT = 10;
    public static final int DEFAULT_BATCH_SIZE = 5;

    public static final int MSG_RUN = 1;
    public static final int MSG_DRAIN = 2;
    private static final Executor executor = ThreadPools.createFixedPool(DEFAULT_BATCH_SIZE, "BlockCompleted");
    /**
     * 大于0时启用拥塞控制，同时作为每批之间的延迟（毫秒）
     */
    public static int blockLimit = DEFAULT_LIMIT;
    // 拥塞控制时每批最多处理的任务数
    public static int batchSize = DEFAULT_BATCH_SIZE;

    private final LinkedBlockingQueue<BlockingTask> queue = new LinkedBlockingQueue<>();
    /**
     * Holds the batch now posted to the handler. While it is non-empty no further drain is
     * scheduled, and runBatch empties it once handled.
     */
    private final ArrayList<BlockingTask> batch = new ArrayList<>();
    /**
     * Built on the main looper, so MSG_RUN and MSG_DRAIN are handled on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    private final Object lock = new Object();

    public static boolean isBlockingEnabled() {
        return blockLimit > 0;
    }

    public static boolean tryExecute(BlockingTask task) {
        return submitIfWorking(task);
    }

    public static class MessageCallback implements Handler.Callback {

        private MessageCallback() {}

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_RUN) {
                BlockingTask runnable = (BlockingTask) msg.obj;
                runnable.release();
            } else if (msg.what == MSG_DRAIN) {
                @SuppressWarnings("unchecked") 
                ArrayList<BlockingTask> messages = (ArrayList<BlockingTask>) msg.obj;
                // The next drain is scheduled only after this batch is handled and cleared, so
                // queued tasks go out one batch at a time.
                runBatch(messages);
                triggerDrain(getInstance());
            }
            return true;
        }

        private void runBatch(ArrayList<BlockingTask> messages) {
            // A task still working is released on the executor; any other task is released here on
            // the main thread.
            for (BlockingTask message : messages) {
                if (tryExecute(message)) {
                    continue;
                }
                message.release();
            }
            messages.clear();
        }
    }

    private void postRun(BlockingTask runnable) {
        Message msg = handler.obtainMessage(MSG_RUN, runnable);
        handler.sendMessage(msg);
    }

    private void enqueue(BlockingTask task) {
        synchronized (lock) {
            queue.offer(task);
        }
        scheduleDrain();
    }

    private void scheduleDrain() {
        long delay;
        synchronized (lock) {
            if (!batch.isEmpty()) {
                // 正在发送中
                return;
            }
            if (queue.isEmpty()) {
                return;
            }
            // With pacing off, the whole queue goes out as one batch with no delay.
            if (!isBlockingEnabled()) {
                // 放入发送队列
                queue.drainTo(batch);
                delay = 0;
            } else {
                int size = queue.size();
                delay = blockLimit;
                // E.g. 12 queued tasks with batchSize 5 and blockLimit 10 go out as 5, 5 and 2,
                // each batch 10 ms after it is scheduled.
                int batchSize = Math.min(size, TaskDispatcher.batchSize);
                for (int i = 0; i < batchSize; i++) {
                    batch.add(queue.remove());
                }
            }
        }

        // The batch list itself is the message payload, so the handler works on the same list that
        // scheduleDrain fills.
        Message msg = handler.obtainMessage(MSG_DRAIN, batch);
        handler.sendMessageDelayed(msg, delay);
    }

    private static boolean submitIfWorking(BlockingTask task) {
        if (task.isWorking()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    task.release();
                }
            });
            return true;
        }
        return false;
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first used; JVM class initialization makes this happen
         * once.
         */
        private static final TaskDispatcher instance;
        static {
            instance = new TaskDispatcher();
        }

        private InstanceHolder() {}

        public static TaskDispatcher get() {
            return instance;
        }
    }

    public static TaskDispatcher getInstance() {
        return InstanceHolder.get();
    }

    public static void triggerDrain(TaskDispatcher dispatcher) {
        dispatcher.scheduleDrain();
    }

    public void dispatch(BlockingTask task) {
        dispatch(task, false);
    }

    public void dispatch(BlockingTask task, boolean isHighPriority) {
        if (task.isCancelled()) {
            // 已经取消了，直接释放
            task.release();
            return;
        }

        if (submitIfWorking(task)) {
            // 如果Task已经在执行中了，交给线程池释放
            return;
        }

        // When pacing is off, tasks queued earlier are posted for release ahead of the new task,
        // so they still run first.
        if (!isBlockingEnabled() && !queue.isEmpty()) {
            // 如果不在做拥塞控制，则冲洗掉之前排队的任务
            synchronized (lock) {
                if (!queue.isEmpty()) {
                    for (BlockingTask postPending : queue) {
                        postRun(postPending);
                    }
                }
                queue.clear();
            }
        }

        // High-priority tasks skip the queue even when pacing is on.
        if (!isBlockingEnabled() || isHighPriority) {
            // 跳过拥塞控制
            postRun(task);
        } else {
            enqueue(task);
        }
    }
}
