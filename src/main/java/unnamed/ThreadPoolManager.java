/*
 * Gives the process one lazily created ThreadPoolManager, and through it one lazily created
 * TaskExecutor sized from the CPU count. That executor builds its ThreadPoolExecutor only on the
 * first execute. Pool threads come from one shared factory that names them with a decoded prefix
 * plus a running count. Each lazy step has its own guard: the class object, the lock array and the
 * TaskExecutor monitor.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池管理
 */
public class ThreadPoolManager {
    /**
     * volatile makes the double-checked locking in getInstance work, so no thread sees a partly
     * built instance.
     */
    private volatile static ThreadPoolManager instance;

    private ThreadPoolManager() {

    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Starts at 1, so threads are numbered 1, 2, 3 in creation order, across every pool that
        // uses this factory.
        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            String poolPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            return new Thread(runnable, poolPrefix + threadCount.getAndIncrement());
        }
    };

    private volatile TaskExecutor executor;

    public TaskExecutor getExecutor() {
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    // For example, 4 CPUs give 5 core threads, at most 9 threads, and extra idle
                    // threads kept for 30000 ms.
                    int cpuCount = DeviceInfo.getCpuCount();
                    int corePoolSize = cpuCount + 1; // 核心线程数
                    int maxPoolSize = (cpuCount * 2) + 1; // 最大线程数
                    long keepAliveMillis = 30 * 1000L; // 超出核心线程数的空闲线程存活时间
                    executor = new TaskExecutor(corePoolSize, maxPoolSize, keepAliveMillis);
                }
            }
        }
        return executor;
    }

    /**
     * Although it is declared after getExecutor, it is initialized in the constructor like any
     * instance field, so it exists before getExecutor can run.
     */
    private final Byte[] lock = new Byte[0];

    public static class TaskExecutor {

        private volatile ThreadPoolExecutor pool;
        // 核心线程数
        private int corePoolSize;
        // 最大线程数
        private int maxPoolSize;
        // 超出核心线程数之外的空闲线程存活时间，毫秒
        private long keepAliveMillis;

        public TaskExecutor(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        public synchronized void execute(Runnable task) {
            if (pool == null) {
                // Threads beyond the core count start only once the 128-slot queue is full. When
                // both threads and queue are full, the oldest queued task is dropped without
                // notice to admit the new one.
                pool = new ThreadPoolExecutor(
                        corePoolSize,
                        maxPoolSize,
                        keepAliveMillis,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(128),
                        ThreadPoolManager.getThreadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            pool.execute(task);
        }

        public synchronized void remove(Runnable task) {
            // Only a task still waiting in the queue can be removed; a task that is already
            // running keeps going.
            if (task != null && pool != null && !pool.isShutdown() && !pool.isTerminated()) {
                pool.remove(task);
            }
        }
    }

    public static ThreadFactory getThreadFactory() {
        return threadFactory;
    }
}
