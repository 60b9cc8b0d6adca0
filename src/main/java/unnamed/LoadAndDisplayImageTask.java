/*
 * Runs one image request. Under the session's lock it checks the memory cache, then the disk
 * cache, then fetches the URI, decodes to the target size, fills both caches and applies the
 * post-processor. The lock is released before the engine displays the bitmap through the handler.
 * Cancellation and failures are posted to the session's listener instead of a display.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Loads an image (memory cache, disk cache, then its URI), decodes it to the target size, caches and shows it.
 */
public final class LoadAndDisplayImageTask implements Runnable {
    private final ImageLoaderEngine engine;
    private final SessionContext session;
    private final Handler handler;

    public LoadAndDisplayImageTask(ImageLoaderEngine engine, SessionContext session, Handler handler) {
        this.engine = engine;
        this.session = session;
        this.handler = handler;
    }

    @Override
    public void run() {
        // If the engine says to stop here, the task ends without any callback.
        if (engine.waitIfPaused()) {
            return;
        }
        // The lock is held through lookup, decoding and caching. Another task on the same lock
        // therefore waits, then finds the bitmap in memory instead of loading it again.
        ReentrantLock lock = session.lock;
        lock.lock();
        Bitmap bitmap;
        LoadedFrom loadedFrom = LoadedFrom.MEMORY_CACHE;
        try {
            // A task the engine rules out gets a cancel callback and loads nothing.
            if (engine.isTaskNotActual(session)) {
                fireCancel();
                return;
            }
            ImageLoaderConfig configuration = engine.configuration;
            bitmap = configuration.memoryCache.get(session.tag);
            // A recycled bitmap cannot be drawn, so it counts as a miss just like null.
            if (bitmap == null || bitmap.isRecycled()) {
                File cached = configuration.diskCache == null ? null : configuration.diskCache.get(session.name);
                // A missing or empty file is skipped. If decoding the file gives null, the network
                // path runs next.
                if (cached != null && cached.exists() && cached.length() > 0) {
                    loadedFrom = LoadedFrom.DISC_CACHE;
                    bitmap = decode(new FileInputStreamOpener(cached));
                }
                if (bitmap == null) {
                    // Only http and https URIs are refused when network is denied; other schemes
                    // still go through the downloader.
                    if (engine.isNetworkDenied() && isNetworkUri(session.name)) {
                        fireFail(FailReason.FailType.NETWORK_DENIED, null);
                        return;
                    }
                    loadedFrom = LoadedFrom.NETWORK;
                    bitmap = decode(new DownloaderOpener(configuration.downloader, session.name));
                    // The disk cache is keyed by URI, while the memory cache is keyed by tag.
                    if (bitmap != null && configuration.diskCache != null) {
                        configuration.diskCache.save(session.name, bitmap);
                    }
                }
                if (bitmap == null) {
                    fireFail(FailReason.FailType.DECODING_ERROR, null);
                    return;
                }
                // The memory cache stores the bitmap before post-processing, so the processor runs
                // on every display, memory hits included.
                configuration.memoryCache.put(session.tag, bitmap);
            }
            BitmapProcessor processor = session.sourceConfig.getPostProcessor();
            if (processor != null) {
                bitmap = processor.process(bitmap);
            }
        } catch (IOException e) {
            // The finally block still releases the lock. Exceptions other than these two propagate
            // after unlocking.
            fireFail(FailReason.FailType.IO_ERROR, e);
            return;
        } catch (OutOfMemoryError e) {
            fireFail(FailReason.FailType.OUT_OF_MEMORY, e);
            return;
        } finally {
            lock.unlock();
        }
        // Display runs outside the lock, so tasks waiting on it are not held up.
        engine.display(session, bitmap, loadedFrom, handler);
    }

    private interface StreamOpener {
        InputStream open() throws IOException;
    }

    private static final class FileInputStreamOpener implements StreamOpener {
        private final File file;

        FileInputStreamOpener(File file) {
            this.file = file;
        }

        @Override
        public InputStream open() throws IOException {
            return new FileInputStream(file);
        }
    }

    private static final class DownloaderOpener implements StreamOpener {
        private final ImageDownloader downloader;
        private final String uri;

        DownloaderOpener(ImageDownloader downloader, String uri) {
            this.downloader = downloader;
            this.uri = uri;
        }

        @Override
        public InputStream open() throws IOException {
            return downloader.getStream(uri, null);
        }
    }

    /** Reads the bounds first, then decodes with a sample size that fits the target. */
    private Bitmap decode(StreamOpener opener) throws IOException {
        // The opener is called twice, once for bounds and once for pixels, so it must give a fresh
        // stream each time; for a URI that means fetching it twice.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = opener.open();
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            closeQuietly(in);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sampling applies only when image and target sizes are both positive; otherwise default
        // options decode at full size. A missing scale type means CROP.
        if (bounds.outWidth > 0 && bounds.outHeight > 0 && session.type.getWidth() > 0 && session.type.getHeight() > 0) {
            ViewScaleType scaleType = session.config.getScaleType();
            options.inSampleSize = ImageSizeCalculator.computeSampleSize(new ImageSize(bounds.outWidth, bounds.outHeight),
                    session.type, scaleType == null ? ViewScaleType.CROP : scaleType, false);
        }
        in = opener.open();
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            closeQuietly(in);
        }
    }

    private static boolean isNetworkUri(String uri) {
        ImageDownloader.Scheme scheme = ImageDownloader.Scheme.ofUri(uri);
        return scheme == ImageDownloader.Scheme.HTTP || scheme == ImageDownloader.Scheme.HTTPS;
    }

    /**
     * Close failures are dropped so they cannot replace the decode result or its exception.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void fireCancel() {
        engine.post(new Runnable() {
            @Override
            public void run() {
                session.targetConfig.onLoadingCancelled(session.name, session.config.getWrappedView());
            }
        }, handler);
    }

    private void fireFail(final FailReason.FailType type, final Throwable cause) {
        engine.post(new Runnable() {
            @Override
            public void run() {
                // The display task is cancelled before the failure callback runs.
                engine.cancelDisplayTask(session.config);
                session.targetConfig.onLoadingFailed(session.name, session.config.getWrappedView(), new FailReason(type, cause));
            }
        }, handler);
    }
}
