/*
 * Builds Volley request queues and supplies the executors behind them. A bounded
 * ThreadPoolExecutor runs the work, and SerialExecutor feeds it one task at a time, so tasks
 * submitted through it run in submission order. newQueue creates and starts a queue with a disk
 * cache under the app cache directory and a HurlStack network. That queue delivers responses
 * through serialExecutor rather than the main thread. getDefaultQueue and getSharedQueue each
 * create one queue under the class lock on first use and return it on later calls; the shared
 * queue keeps Volley's default delivery.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

public class RequestQueues {
    private RequestQueues() {
    }

    /**
     * 默认的网络请求队列
     */
    private static RequestQueue defaultQueue;

    /**
     * 共享的网络请求队列，带磁盘缓存
     */
    private static RequestQueue sharedQueue;

    /**
     * Pool size follows the processor count: with 4 processors the core size is 5 and the maximum
     * is 9.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int MIN_POOL_SIZE = 1;
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            // Each thread name is the decoded prefix followed by a counter starting at 1, so every
            // thread gets a distinct name.
            return new Thread(r, StringCipher.decode(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
        }
    };

    /**
     * The pool adds threads beyond the core size only once these 128 slots are full; when both the
     * queue and the maximum are reached, execute rejects the task with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);

    private static final Executor threadPool = new ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE, 1L, TimeUnit.SECONDS,
            workQueue,
            threadFactory);

    public static final Executor serialExecutor = new SerialExecutor();

    public static Executor getThreadPool() {
        return threadPool;
    }

    /**
     * Number of network dispatcher threads given to the default queue.
     */
    private static int threadCount = 3;


    /**
     * Runs submitted tasks one after another on the shared thread pool.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            // The wrapper calls scheduleNext in finally, so the next task still starts when the
            // command throws.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // The chain starts here only when nothing is running; otherwise the finishing task
            // picks this one up. Example: submit A then B, A runs, and B waits until A's wrapper
            // calls scheduleNext.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // An empty deque sets active to null, which lets the next execute restart the chain.
            if ((active = tasks.poll()) != null) {
                getThreadPool().execute(active);
            }
        }
    }

    private static void touchMarker(File dir) {
        ThreadHelper.postBackground(() -> {
            File marker = new File(dir, StringCipher.decode(new byte[]{}, new byte[]{}));
            if (marker.exists()) {
                marker.delete();
            } else {
                try {
                    marker.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param threads Specifies the number of network dispatcher threads that will be used by
     *                the RequestQueue
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newQueue(Context context, int threads) {
        File cacheDir = new File(context.getCacheDir(), StringCipher.decode(new byte[]{}, new byte[]{}));

        HurlStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork((HttpStack) stack);
        // ExecutorDelivery posts results through serialExecutor, so listeners run one at a time on
        // pool threads.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, threads, new ExecutorDelivery(serialExecutor));
        queue.start();
        return queue;
    }

    /**
     * 获取缺省的 RequestQueue。
     *
     * @param context Context
     * @return 新建的或者缓存的 RequestQueue 实例
     */
    public static synchronized RequestQueue getDefaultQueue(Context context) {
        if (defaultQueue == null) {
            defaultQueue = newQueue(context, threadCount);
        }
        return defaultQueue;
    }

    private static RequestQueue buildSharedQueue(Context context) {
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(context.getCacheDir(), StringCipher.decode(new byte[]{}, new byte[]{}));
        // Dispatcher count stays between 4 and 6: 1 processor gives max(3,4)=4, 2 give 5, and 3 or
        // more give min(6,7)=6.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, Math.min(6, Math.max(MAX_POOL_SIZE, 4)));
        queue.start();
        return queue;
    }

    /**
     * 获取共享的 RequestQueue 实例，设置了磁盘缓存
     *
     * @param context Context
     * @return 新建的或者缓存的 RequestQueue 实例
     */
    public static synchronized RequestQueue getSharedQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = buildSharedQueue(context);
        }
        return sharedQueue;
    }
}
