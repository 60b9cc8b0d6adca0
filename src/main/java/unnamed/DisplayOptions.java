/*
 * Immutable display settings for one image load. They cover placeholders for loading and empty
 * URIs, a reset-before-loading flag, an optional post-processor, the displayer, a handler and a
 * sync flag. Instances come only from Builder, whose only setters are copyFrom and syncLoading. A
 * fresh Builder leaves no placeholders, no reset, no post-processor, the simple displayer and no
 * handler. The scale type and decoding options are fixed per instance, not taken from the builder.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/**
 * How one image is shown: placeholders, post-processing, the displayer, sync or async loading.
 */
public final class DisplayOptions {

    /** Puts a loaded bitmap into its target. */
    public interface Displayer {
        void display(Bitmap bitmap, ImageTarget imageAware, LoadedFrom loadedFrom);
    }

    /**
     * Sets the bitmap on the target directly and ignores where it was loaded from.
     */
    private static final Displayer SIMPLE_DISPLAYER = new Displayer() {
        @Override
        public void display(Bitmap bitmap, ImageTarget imageAware, LoadedFrom loadedFrom) {
            imageAware.setImageBitmap(bitmap);
        }
    };

    /**
     * Must stay below SIMPLE_DISPLAYER, because the Builder's displayer field reads that constant
     * during static initialization; declared earlier, DEFAULT would get a null displayer.
     * defaults() and getDefault() both return this one shared instance.
     */
    private static final DisplayOptions DEFAULT = new Builder().build();

    private final int imageResOnLoading;
    private final int imageResForEmptyUri;
    private final boolean resetViewBeforeLoading;
    private final BitmapProcessor postProcessor;
    private final Displayer displayer;
    private final Handler handler;
    private final boolean syncLoading;
    /**
     * Every instance subsamples by powers of two; no builder setting changes this.
     */
    private final ImageScaleType scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
    /**
     * The getter returns this same object, so changes a caller makes to it stay for every later
     * load using these options, including the shared DEFAULT.
     */
    private final BitmapFactory.Options decodingOptions = new BitmapFactory.Options();

    private DisplayOptions(Builder builder) {
        imageResOnLoading = builder.imageResOnLoading;
        imageResForEmptyUri = builder.imageResForEmptyUri;
        resetViewBeforeLoading = builder.resetViewBeforeLoading;
        postProcessor = builder.postProcessor;
        displayer = builder.displayer;
        handler = builder.handler;
        syncLoading = builder.syncLoading;
    }

    public static DisplayOptions defaults() {
        return DEFAULT;
    }

    public static DisplayOptions getDefault() {
        return DEFAULT;
    }

    public boolean shouldShowImageOnLoading() {
        // Resource id 0 means no image; both getDrawable helpers return null in that case instead
        // of asking Resources.
        return imageResOnLoading != 0;
    }

    public boolean shouldShowImageForEmptyUri() {
        return imageResForEmptyUri != 0;
    }

    public boolean shouldPostProcess() {
        return postProcessor != null;
    }

    public Drawable getImageOnLoading(Resources res) {
        return imageResOnLoading != 0 ? res.getDrawable(imageResOnLoading) : null;
    }

    public Drawable getImageForEmptyUri(Resources res) {
        return imageResForEmptyUri != 0 ? res.getDrawable(imageResForEmptyUri) : null;
    }

    public boolean isResetViewBeforeLoading() {
        return resetViewBeforeLoading;
    }

    public BitmapProcessor getPostProcessor() {
        return postProcessor;
    }

    public Displayer getDisplayer() {
        return displayer;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean isSyncLoading() {
        return syncLoading;
    }

    public ImageScaleType getScaleType() {
        return scaleType;
    }

    /** Extra object handed to the downloader; none is set. */
    public Object getExtra() {
        return null;
    }

    public BitmapFactory.Options getDecodingOptions() {
        return decodingOptions;
    }

    public static class Builder {
        private int imageResOnLoading;
        private int imageResForEmptyUri;
        private boolean resetViewBeforeLoading;
        private BitmapProcessor postProcessor;
        private Displayer displayer = SIMPLE_DISPLAYER;
        private Handler handler;
        private boolean syncLoading;

        /**
         * Copies every builder field, so copyFrom(x).syncLoading(true).build() gives the settings
         * of x with sync loading turned on.
         */
        public Builder copyFrom(DisplayOptions options) {
            imageResOnLoading = options.imageResOnLoading;
            imageResForEmptyUri = options.imageResForEmptyUri;
            resetViewBeforeLoading = options.resetViewBeforeLoading;
            postProcessor = options.postProcessor;
            displayer = options.displayer;
            handler = options.handler;
            syncLoading = options.syncLoading;
            return this;
        }

        public Builder syncLoading(boolean syncLoading) {
            this.syncLoading = syncLoading;
            return this;
        }

        /**
         * The new instance copies the builder's fields now; later changes to the builder do not
         * affect it.
         */
        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }
}
