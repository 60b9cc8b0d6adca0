/*
 * Builds the image loader's settings from a context. It sets up a memory cache of one eighth of
 * the heap limit, the given disk cache, default display options, a stock downloader, a
 * three-thread executor, and the screen size as the largest image size. Everything is fixed at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Configuration of {@link ImageLoader}: caches, default display options, the downloader and the task executor.
 */
public final class ImageLoaderConfig {
    public final Resources resources;
    public final MemoryCache memoryCache;
    /** May be null: images are then kept in memory only. */
    public final ImageDiskCache diskCache;
    public final DisplayOptions defaultDisplayOptions;
    public final ImageDownloader downloader;
    public final Executor taskExecutor;
    private final int maxImageWidth;
    private final int maxImageHeight;

    public ImageLoaderConfig(Context context, ImageDiskCache diskCache) {
        // Uses the application context when there is one, so the config does not keep an activity
        // alive.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resources = appContext.getResources();
        // maxMemory / 8, capped to int. E.g. 268435456 / 8 gives 33554432.
        this.memoryCache = new LruMemoryCache((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE));
        this.diskCache = diskCache;
        this.defaultDisplayOptions = DisplayOptions.defaults();
        this.downloader = new BaseImageDownloader(appContext);
        // Three worker threads shared by load and display tasks. Further tasks wait in the pool's
        // queue.
        this.taskExecutor = Executors.newFixedThreadPool(3);
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // These are the screen pixels at construction time, and a later rotation does not change
        // them.
        this.maxImageWidth = metrics.widthPixels;
        this.maxImageHeight = metrics.heightPixels;
    }

    public ImageSize getMaxImageSize() {
        return new ImageSize(maxImageWidth, maxImageHeight);
    }
}
