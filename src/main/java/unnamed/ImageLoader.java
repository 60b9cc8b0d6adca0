package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public class ImageLoader {
    public static final String INIT_MESSAGE = "Initialize ImageLoader with configuration";
    public static final String DESTROY_MESSAGE = "Destroy ImageLoader";

    private static final String ALREADY_INITIALIZED_MESSAGE = "Try to initialize ImageLoader which had already been initialized before. " + "To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.";
    public static final String LOADED_FROM_MEMORY_MESSAGE = "Load image from memory cache [%s]";
    private static final String CONFIG_NULL_MESSAGE = "ImageLoader configuration can not be initialized with null";
    private static final String NULL_VIEW_MESSAGE = "Wrong arguments were passed to displayImage() method (ImageView reference must not be null)";
    private static final String NOT_INITIALIZED_MESSAGE = "ImageLoader must be init with configuration before using";

    private static volatile ImageLoader instance;

    /** Returns singleton class instance */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    private ImageLoaderConfig configuration;
    private ImageLoaderEngine engine;

    private ImageLoadingCallback defaultListener = new ImageLoadListener();

    /**
     * Initializes ImageLoader instance with configuration.<br />
     * If a configuration was set before then the new configuration won't be set;
     * call {@link #destroy()} first to change it.
     *
     * @throws IllegalArgumentException
     *             if <b>configuration</b> parameter is null
     */
    public synchronized void init(ImageLoaderConfig configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException(CONFIG_NULL_MESSAGE);
        }
        if (this.configuration == null) {
            ErrorReporter.debug(INIT_MESSAGE);
            engine = new ImageLoaderEngine(configuration);
            this.configuration = configuration;
        } else {
            ErrorReporter.warn(ALREADY_INITIALIZED_MESSAGE);
        }
    }

    /**
     * Returns <b>true</b> - if ImageLoader is initialized with configuration; <b>false</b> - otherwise
     */
    public boolean isInited() {
        return configuration != null;
    }

    /**
     * Displays the image of <b>uri</b> in the given {@link ImageView} with default options.
     *
     * @throws IllegalStateException
     *             if {@link #init(ImageLoaderConfig)} method wasn't called
     */
    public void displayImage(String uri, ImageView imageView) {
        displayImage(uri, new ImageViewAware(imageView), null, null, null);
    }

    public void displayImage(String uri, ImageView imageView, ImageLoadingCallback listener) {
        displayImage(uri, new ImageViewAware(imageView), null, listener, null);
    }

    public void displayImage(String uri, ImageView imageView, DisplayOptions options) {
        displayImage(uri, new ImageViewAware(imageView), options, null, null);
    }

    public void displayImage(String uri, ImageView imageView, ImageSize targetImageSize) {
        doDisplayImage(uri, new ImageViewAware(imageView), null, targetImageSize, null, null);
    }

    public void displayImage(String uri, ImageView imageView, DisplayOptions options, ImageLoadingCallback listener) {
        displayImage(uri, imageView, options, listener, null);
    }

    public void displayImage(String uri, ImageView imageView, DisplayOptions options, ImageLoadingCallback listener, ImageProgressListener progressListener) {
        displayImage(uri, new ImageViewAware(imageView), options, listener, progressListener);
    }

    public void displayImage(String uri, ImageTarget imageAware) {
        displayImage(uri, imageAware, null, null, null);
    }

    public void displayImage(String uri, ImageTarget imageAware, ImageLoadingCallback listener) {
        displayImage(uri, imageAware, null, listener, null);
    }

    public void displayImage(String uri, ImageTarget imageAware, DisplayOptions options) {
        displayImage(uri, imageAware, options, null, null);
    }

    public void displayImage(String uri, ImageTarget imageAware, DisplayOptions options, ImageLoadingCallback listener) {
        displayImage(uri, imageAware, options, listener, null);
    }

    public void displayImage(String uri, ImageTarget imageAware, DisplayOptions options, ImageLoadingCallback listener, ImageProgressListener progressListener) {
        doDisplayImage(uri, imageAware, options, null, listener, progressListener);
    }

    /**
     * Loads and decodes image synchronously with default options.
     *
     * @return Result image Bitmap. Can be <b>null</b> if image loading/decoding
     *         was failed or cancelled.
     */
    public Bitmap loadImageSync(String uri) {
        return loadImageSync(uri, null, null);
    }

    public Bitmap loadImageSync(String uri, ImageSize targetImageSize) {
        return loadImageSync(uri, targetImageSize, null);
    }

    public Bitmap loadImageSync(String uri, DisplayOptions options) {
        return loadImageSync(uri, null, options);
    }

    /**
     * Loads and decodes image synchronously. If <b>options</b> is null the default
     * display options of the configuration are used.
     *
     * @return Result image Bitmap. Can be <b>null</b> if image loading/decoding
     *         was failed or cancelled.
     */
    public Bitmap loadImageSync(String uri, ImageSize targetImageSize, DisplayOptions options) {
        if (options == null) {
            options = configuration.defaultDisplayOptions;
        }
        // same options, but loaded on the calling thread
        DisplayOptions options2 = new DisplayOptions.Builder().copyFrom(options).syncLoading(true).build();

        BitmapCaptureListener listener = new BitmapCaptureListener();
        loadImage(uri, targetImageSize, options2, listener);
        return listener.getBitmap();
    }

    /**
     * Loads the image without a view; the result is delivered to
     * {@link ImageLoadingCallback#onLoadingComplete(String, View, Bitmap)}.
     *
     * @throws IllegalStateException
     *             if {@link #init(ImageLoaderConfig)} method wasn't called
     */
    public void loadImage(String uri, ImageLoadingCallback listener) {
        loadImage(uri, null, null, listener, null);
    }

    public void loadImage(String uri, ImageSize targetImageSize, ImageLoadingCallback listener) {
        loadImage(uri, targetImageSize, null, listener, null);
    }

    public void loadImage(String uri, DisplayOptions options, ImageLoadingCallback listener) {
        loadImage(uri, null, options, listener, null);
    }

    public void loadImage(String uri, ImageSize targetImageSize, DisplayOptions options, ImageLoadingCallback listener) {
        loadImage(uri, targetImageSize, options, listener, null);
    }

    public void loadImage(String uri, ImageSize imageSize, DisplayOptions options, ImageLoadingCallback listener, ImageProgressListener progressListener) {
        checkConfiguration();
        if (imageSize == null) {
            imageSize = configuration.getMaxImageSize();
        }
        if (options == null) {
            options = configuration.defaultDisplayOptions;
        }
        ImageTarget imageAware = new SizedImageAware(uri, imageSize, ViewScaleType.CROP);
        displayImage(uri, imageAware, options, listener, progressListener);
    }

    public void doDisplayImage(String uri, ImageTarget imageAware, DisplayOptions options, ImageSize imageSizeForCalculate, ImageLoadingCallback listener, ImageProgressListener progressListener) {
        checkConfiguration();
        if (imageAware == null) {
            throw new IllegalArgumentException(NULL_VIEW_MESSAGE);
        }
        if (listener == null) {
            listener = defaultListener;
        }
        if (options == null) {
            options = configuration.defaultDisplayOptions;
        }

        if (TextUtils.isEmpty(uri)) {
            engine.cancelDisplayTask(imageAware);
            listener.onLoadingStarted(uri, imageAware.getWrappedView());
            if (options.shouldShowImageForEmptyUri()) {
                imageAware.setImageDrawable(options.getImageForEmptyUri(configuration.resources));
            } else {
                imageAware.setImageDrawable(null);
            }
            listener.onLoadingComplete(uri, imageAware.getWrappedView(), null);
            return;
        }

        if (imageSizeForCalculate == null) {
            imageSizeForCalculate = ImageSizeCalculator.resolveTargetSize(imageAware, configuration.getMaxImageSize());
        }
        String memoryCacheKey = CacheKeys.buildKey(uri, imageSizeForCalculate);
        engine.prepareDisplayTask(imageAware, memoryCacheKey);

        listener.onLoadingStarted(uri, imageAware.getWrappedView());

        Bitmap bmp = configuration.memoryCache.get(memoryCacheKey);
        if (bmp != null && !bmp.isRecycled()) {
            ErrorReporter.debug(LOADED_FROM_MEMORY_MESSAGE, memoryCacheKey);

            if (options.shouldPostProcess()) {
                SessionContext displayTask = new SessionContext(uri, imageAware, imageSizeForCalculate, memoryCacheKey, options, listener, progressListener, engine.getLockForUri(uri));
                ProcessAndDisplayImageTask displayBitmapTask = new ProcessAndDisplayImageTask(engine, bmp, displayTask, getHandler(options));
                if (options.isSyncLoading()) {
                    displayBitmapTask.run();
                } else {
                    engine.submitDisplayTask(displayBitmapTask);
                }
            } else {
                options.getDisplayer().display(bmp, imageAware, LoadedFrom.MEMORY_CACHE);
                listener.onLoadingComplete(uri, imageAware.getWrappedView(), bmp);
            }
        } else {
            if (options.shouldShowImageOnLoading()) {
                imageAware.setImageDrawable(options.getImageOnLoading(configuration.resources));
            } else if (options.isResetViewBeforeLoading()) {
                imageAware.setImageDrawable(null);
            }

            SessionContext displayTask = new SessionContext(uri, imageAware, imageSizeForCalculate, memoryCacheKey, options, listener, progressListener, engine.getLockForUri(uri));
            LoadAndDisplayImageTask displayTask2 = new LoadAndDisplayImageTask(engine, displayTask, getHandler(options));
            if (options.isSyncLoading()) {
                displayTask2.run();
            } else {
                engine.submitLoadTask(displayTask2);
            }
        }
    }

    private static Handler getHandler(DisplayOptions options) {
        Handler handler = options.getHandler();
        if (options.isSyncLoading()) {
            handler = null;
        } else if (handler == null && Looper.myLooper() == Looper.getMainLooper()) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * Memory cache of ImageLoader. Cache can be cleared by {@link #clearMemoryCache()} calling.
     *
     * @throws IllegalStateException
     *             if {@link #init(ImageLoaderConfig)} method wasn't called
     */
    public MemoryCache getMemoryCache() {
        checkConfiguration();
        return configuration.memoryCache;
    }

    /**
     * Clears memory cache
     *
     * @throws IllegalStateException
     *             if {@link #init(ImageLoaderConfig)} method wasn't called
     */
    public void clearMemoryCache() {
        checkConfiguration();
        configuration.memoryCache.clear();
    }

    /** @deprecated 该方法已被停用 */
    @Deprecated
    public ImageDiskCache getDiskCacheLegacy() {
        return getDiskCache();
    }

    /**
     * {@link ImageDiskCache Disk cache} of ImageLoader.<br />
     * Cache can be cleared by {@link #clearDiskCache()} calling.
     *
     * @throws IllegalStateException
     *             if {@link #init(ImageLoaderConfig)} method wasn't called
     */
    public ImageDiskCache getDiskCache() {
        checkConfiguration();
        return configuration.diskCache;
    }

    /** @deprecated 该方法已被停用 */
    @Deprecated
    public void clearDiskCacheLegacy() {
        clearDiskCache();
    }

    /**
     * Clears disk cache.
     *
     * @throws IllegalStateException
     *             if {@link #init(ImageLoaderConfig)} method wasn't called
     */
    public void clearDiskCache() {
        checkConfiguration();
        configuration.diskCache.clear();
    }

    /**
     * Returns URI of image which is loading at this moment into passed {@link ImageView}
     */
    public String getLoadingUri(ImageView imageView) {
        return engine.getLoadingUri(new ImageViewAware(imageView));
    }

    /**
     * Returns URI of image which is loading at this moment into passed {@link ImageTarget}
     */
    public String getLoadingUri(ImageTarget imageAware) {
        return engine.getLoadingUri(imageAware);
    }

    public void pause() {
        engine.pause();
    }

    public void resume() {
        engine.resume();
    }

    /**
     * Cancels the task of loading and displaying image for incoming <b>imageView</b>.
     */
    public void cancelDisplayTask(ImageView imageView) {
        engine.cancelDisplayTask(new ImageViewAware(imageView));
    }

    /**
     * Cancels the task of loading and displaying image for incoming <b>imageAware</b>.
     */
    public void cancelDisplayTask(ImageTarget imageAware) {
        engine.cancelDisplayTask(imageAware);
    }

    public void denyNetworkDownloads(boolean denyNetworkDownloads) {
        engine.denyNetworkDownloads(denyNetworkDownloads);
    }

    /**
     * Sets default image loading listener, used when no listener is passed.
     * Passing null restores a listener that does nothing.
     */
    public void setDefaultListener(ImageLoadingCallback defaultListener) {
        this.defaultListener = defaultListener == null ? new ImageLoadListener() : defaultListener;
    }

    public void setLoggingEnabled(boolean enabled) {
        engine.setLoggingEnabled(enabled);
    }

    private void checkConfiguration() {
        if (configuration == null) {
            throw new IllegalStateException(NOT_INITIALIZED_MESSAGE);
        }
    }

    public void stop() {
        engine.stop();
    }

    /**
     * Pauses the engine, closes the disk cache and releases the configuration.
     */
    public void destroy() {
        if (configuration != null) {
            ErrorReporter.debug(DESTROY_MESSAGE);
        }
        pause();
        configuration.diskCache.close();
        engine = null;
        configuration = null;
    }

    /**
     * Keeps the bitmap delivered to {@link #onLoadingComplete(String, View, Bitmap)}.
     */
    public static class BitmapCaptureListener extends ImageLoadListener {
        private Bitmap bitmap;

        private BitmapCaptureListener() {}

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            this.bitmap = loadedImage;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    public static final String EMPTY_URI = "";

}
