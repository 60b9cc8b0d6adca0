/*
 * Builds the parts of an image loading pipeline: the downloader, memory and disk caches, file name
 * generator, displayer, image setter and task executors. Each factory method works on its own and
 * returns a new object. The cache methods size themselves from the device when given zero or
 * non-positive limits. Both executors create their threads through NamedThreadFactory.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory for image loading and displaying tools.<br />
 */
public class ImageLoaderFactory {

    public static ImageDownloader createImageDownloader(Context context) {
        return new BaseImageDownloader(context);
    }

    public static BitmapCache createMemoryCache(Context context, int memoryCacheSize) {
        // A size of 0 means choose automatically: one eighth of the app's memory class in bytes.
        // For example, a memory class of 64 gives 1024 * 1024 * 64 / 8 = 8 MB. On API 11 and later
        // with the large-heap flag set, the larger memory class is used instead.
        if (memoryCacheSize == 0) {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            int memoryClass = am.getMemoryClass();
            if (ImageLoaderFactory.isHoneycombOrLater() && hasLargeHeap(context)) {
                memoryClass = getLargeMemoryClass(am);
            }
            memoryCacheSize = 1024 * 1024 * memoryClass / 8;
        }
        return new LruMemoryCache(memoryCacheSize);
    }

    @TargetApi(11)
    private static boolean hasLargeHeap(Context context) {
        int flags = context.getApplicationInfo().flags;
        return (flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
    }

    @TargetApi(11)
    private static int getLargeMemoryClass(ActivityManager am) {
        return am.getLargeMemoryClass();
    }

    private static boolean isHoneycombOrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB;
    }

    public static ImageDiskCache createDiskCache(Context context, SignatureGenerator signatureGenerator, long cacheMaxSize, int cacheMaxFileCount) {
        File reserveCacheDir = getDiskCacheDir(context);
        // A bounded LRU cache is used when either limit is positive. If it cannot be created, the
        // IO error is reported and the code falls through to a file store in the cache directory.
        // Both stores use the uil-images folder as their reserve directory.
        if (cacheMaxSize > 0 || cacheMaxFileCount > 0) {
            File individualCacheDir = StorageUtils.getIndividualCacheDirectory(context);
            try {
                return new LruDiskCache(individualCacheDir, reserveCacheDir, signatureGenerator, cacheMaxSize,
                        cacheMaxFileCount);
            } catch (IOException e) {
                ErrorReporter.report(e);
            }
        }
        File cacheDir = StorageUtils.getCacheDirectory(context, false);
        return new LocalFileStore(cacheDir, reserveCacheDir, signatureGenerator);
    }

    private static File getDiskCacheDir(Context context) {
        File cacheDir = StorageUtils.getCacheDirectory(context, false);
        File individualCacheDir = new File(cacheDir, "uil-images");
        // If the subfolder cannot be created, the plain cache directory is returned, so callers
        // still get a usable path.
        if (!individualCacheDir.exists()) {
            if (!individualCacheDir.mkdir()) {
                individualCacheDir = cacheDir;
            }
        }
        return individualCacheDir;
    }

    public static SignatureGenerator createFileNameGenerator() {
        return new HashCodeFileNameGenerator();
    }

    public static BitmapDecoder createImageDisplayer(boolean isFadeIn) {
        return new FadeBitmapDisplayer(isFadeIn);
    }

    public static BitmapLoadListener createCacheKeyGenerator() {
        return new BitmapImageSetter();
    }

    public static Executor createTaskExecutor(int threadPoolSize, int threadPriority,
                                              QueueProcessingType tasksProcessingType) {
        // Core and maximum sizes are equal, so the pool stays at threadPoolSize threads and extra
        // tasks wait in the queue. With LIFO, the newest queued task runs first.
        boolean lifo = tasksProcessingType == QueueProcessingType.LIFO;
        BlockingQueue<Runnable> taskQueue = lifo ? new LIFOLinkedBlockingDeque<Runnable>()
                : new LinkedBlockingQueue<Runnable>();
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0, TimeUnit.MILLISECONDS, taskQueue,
                createThreadFactory(threadPriority, ""));
    }

    public static Executor createDefaultExecutor() {
        // Cached pool: idle threads are reused and new ones are created on demand, each at
        // priority 5.
        return Executors.newCachedThreadPool(createThreadFactory(5, ""));
    }

    private static ThreadFactory createThreadFactory(int threadPriority, String threadNamePrefix) {
        return new NamedThreadFactory(threadPriority, threadNamePrefix);
    }

    /**
     * Names each thread as prefix + pool number + "-thread-" + thread number. The pool number
     * comes from a static counter, so each factory instance gets its own. For example, with an
     * empty prefix, the second factory's third thread is "2-thread-3".
     */
    public static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger poolNumber = new AtomicInteger(1);
        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;
        private final int priority;

        public NamedThreadFactory(int priority, String threadNamePrefix) {
            this.priority = priority;
            group = Thread.currentThread().getThreadGroup();
            namePrefix = threadNamePrefix + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // Threads join the creating thread's group, are forced to be non-daemon and get the
            // configured priority.
            Thread thread = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            if (thread.isDaemon())
                thread.setDaemon(false);
            thread.setPriority(priority);
            return thread;
        }
    }
}
