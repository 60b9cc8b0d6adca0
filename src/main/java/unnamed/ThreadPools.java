/*
 * Factory methods for ThreadPoolExecutors whose idle threads end after 15 seconds, all built with
 * NamedThreadFactory so each thread gets a numbered name, non-daemon status and normal priority.
 * createFixedPool delegates to createFixedPoolWithQueue with an unbounded queue; createCachedPool
 * hands each task straight to a thread.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {

    /**
     * Idle timeout shared by every pool here; in the fixed pools it also applies to core threads,
     * because core-thread timeout is switched on.
     */
    private static final int KEEP_ALIVE_SECONDS = 15;

    /**
     * {@code java.util.concurrent.ThreadPoolExecutor#ThreadPoolExecutor(int, int, long, TimeUnit, BlockingQueue, ThreadFactory)}
     *
     * @param corePoolSize     池容量
     * @param workQueue        队列
     * @param name             线程工厂名
     * @return java.util.concurrent.ThreadPoolExecutor
     */
    public static ThreadPoolExecutor createFixedPoolWithQueue(int corePoolSize, LinkedBlockingQueue<Runnable> workQueue, String name) {
        // Core and maximum size are equal, so the pool never grows past corePoolSize; extra tasks
        // wait in workQueue, and with a bounded queue that is full the executor's default policy
        // rejects them.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, corePoolSize, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                workQueue, new NamedThreadFactory(name));
        // Lets even core threads end after the idle timeout, so an unused pool shrinks to zero
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    /**
     * {@code java.util.concurrent.ThreadPoolExecutor#ThreadPoolExecutor(int, int, long, TimeUnit, BlockingQueue, ThreadFactory)}
     *
     * 无界运行线程池
     * 线程池特点：
     * 1、线程池中的线程数量不固定，池中线程数可以达到最大池容量。
     * 2、当线程闲置时，会根据keepAliveTime来判断是否需要移除闲置线程
     * 3、当任务来时，先复用闲置线程，如果无可复用的线程，则新建一个
     * @param name      线程名
     * @return java.util.concurrent.ThreadPoolExecutor
     */
    public static ThreadPoolExecutor createCachedPool(String name) {
        // A SynchronousQueue holds no tasks, so each submit goes to an idle thread or starts a new
        // one, with no practical upper bound on thread count.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), new NamedThreadFactory(name));
    }

    /**
     * {@code java.util.concurrent.ThreadPoolExecutor#ThreadPoolExecutor(int, int, long, TimeUnit, BlockingQueue, ThreadFactory)}
     *
     * 固定容量线程池
     * 线程池的特点：
     * 1、线程池中的线程数量最多为corePoolSize
     * 2、空闲线程超过keepAliveTime后会被关闭
     * 3、线程数已达corePoolSize时，新的任务缓存到工作队列中，等待有空闲的线程时再处理
     * @param corePoolSize      池容量
     * @param name              线程名
     * @return java.util.concurrent.ThreadPoolExecutor
     */
    public static ThreadPoolExecutor createFixedPool(int corePoolSize, String name) {
        return createFixedPoolWithQueue(corePoolSize, new LinkedBlockingQueue<Runnable>(), name);
    }

    public static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final AtomicInteger mThreadNumber = new AtomicInteger(1);
        private final ThreadGroup mThreadGroup;
        private final String mNamePrefix;

        public NamedThreadFactory(String name) {
            // The thread group is taken from whichever thread constructs the factory, not from the
            // thread that later submits tasks.
            mThreadGroup = Thread.currentThread().getThreadGroup();
            mNamePrefix = HashUtil.threadNamePrefix(name);
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter is per factory and starts at 1, giving names prefix1, prefix2 and so on;
            // a stack size of 0 requests no specific size.
            Thread thread = new Thread(mThreadGroup, runnable, mNamePrefix + mThreadNumber.getAndIncrement(), 0);
            // A new thread inherits daemon status and priority from its creator, so both are reset
            // to keep pool threads uniform.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }

}
