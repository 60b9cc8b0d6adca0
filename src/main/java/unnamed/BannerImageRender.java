/*
 * Places a banner ad into a host container and sizes it. When the ad supplies its own view, that
 * view is added and a global-layout listener resizes it or the container from its measured aspect.
 * Otherwise the first image URL is loaded asynchronously into a new ImageView whose shape comes
 * from the constructor's corner settings, and the finished bitmap sets the container height. The
 * container, videoMode and imageStyle fields are shared by every sizing path. setVideoMode must
 * precede bindAd, and setImageStyle must precede the layout or bitmap callback that reads it. A
 * failed image load gets a single retry, tracked by callCount, and a zero-width container defers
 * applyBitmap to the image view's next layout.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerImageRender extends BaseInteractionBinder {
    /**
     * Log tag shared by this class's Logger calls.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set once the first deferred layout listener is registered, so repeated zero-width
     * applyBitmap calls never stack listeners.
     */
    private boolean layoutListenerAdded = false;
    /**
     * Only a listener that finds this at 0 re-runs applyBitmap, so the deferred re-run happens at
     * most once per instance.
     */
    private final AtomicInteger layoutCounter = new AtomicInteger(0);
    public ViewGroup container;

    /**
     * A value of 0 sizes the ad view via fitViewHeight and 1 via fitViewAspect; any other value
     * adds the view without resizing.
     */
    @VideoMode
    private int videoMode = 0;

    /**
     * Style 1 caps portrait bitmaps at the 16:9 height in applyBitmap and forces 16:9 on portrait
     * views in fitViewHeight; other values keep a portrait view's own ratio and switch landscape
     * views to 9:16.
     */
    @ImageStyle
    private int imageStyle = 1;

    public static final int DEFAULT_STYLE = 1;

    private boolean autoCircle;
    private boolean customCorner;
    private int cornerRadius;
    private int cornerTopLeft;
    private int cornerTopRight;
    private int cornerBottomLeft;
    private int cornerBottomRight;
    private String imageUrl;
    /**
     * Counts loadImage calls over the instance lifetime and is never reset after construction, so
     * only the first retry reaches the loader.
     */
    private int callCount;

    /**
     * autoCircle wins over cornerRadius in createImageView, and a radius of 0 or less gives a
     * plain rectangular ImageView; customCorner stays false here.
     */
    public BannerImageRender(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        callCount = 0;
    }

    /**
     * A cornerRadius of -1 and autoCircle false let createImageView fall through to the
     * customCorner branch.
     */
    public BannerImageRender(ViewGroup container, int cornerLeftTop,
                             int cornerRightTop, int cornerLeftBottom, int cornerRightBottom) {
        this.container = container;

        autoCircle = false;
        customCorner = true;
        cornerRadius = -1;

        cornerTopLeft = cornerLeftTop;
        cornerBottomRight = cornerRightBottom;
        cornerTopRight = cornerRightTop;
        cornerBottomLeft = cornerLeftBottom;
        callCount = 0;
    }

    public BannerImageRender(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    public BannerImageRender(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, -1);
    }

    /**
     * Chains to autoCircle false and radius -1, so createImageView returns a plain ImageView.
     */
    public BannerImageRender(ViewGroup container) {
        this(container, false);
    }

    public void setVideoMode(@VideoMode int videoMode) {
        this.videoMode = videoMode;
    }

    public void setImageStyle(@ImageStyle int imageStyle) {
        this.imageStyle = imageStyle;
    }

    /**
     * bindAd's first load goes straight to displayImage, so the first retry here sees callCount 1
     * and proceeds, and any later failure sees 2 or more and stops.
     */
    private void loadImage(ImageLoadListener callback) {
        callCount++;
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + callCount);
        if (callCount > 1) {
            // 防止反复回调 走错逻辑
            Logger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        displayImage(callback);
    }

    private void displayImage(ImageLoadingCallback callback) {
        // A null or empty URL skips loading, so no callback fires and the image view stays blank.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadImage(imageUrl, DisplayOptions.getDefault(), callback);
        }
    }

    /**
     * Resizes the ad's media view, not the container, to the container's width at the media's
     * aspect; the listener removes itself only after it applies a change.
     */
    public void fitViewAspect(final View targetView) {
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 先获取图片或视频的实际宽高
                int width;
                int height;

                // For a MediaViewLayout the inner media view is measured and resized instead of
                // the wrapper.
                View view = targetView;
                if (view instanceof MediaViewLayout) {
                    MediaViewLayout mediaViewLayout = (MediaViewLayout) view;
                    view = mediaViewLayout.getMediaView();
                }

                width = view.getWidth();
                height = view.getHeight();
                // Returning here, before removal, keeps the listener registered until the view has
                // been measured.
                if (width == 0 || height == 0) {
                    return;
                }
                double expectRatio = (double) width / height;
                boolean fillParentWidth;
                // Landscape media keeps its own ratio; portrait or square media gets a 16:9 box
                // and is pillarboxed, e.g. 720x1280 media in a 1080-wide container gives
                // expectHeight 1080/(16/9)=607 and expectWidth 607*720/1280=341.
                if (height < width) {
                    fillParentWidth = false;
                } else {
                    float baseRatio = 16f / 9;
                    expectRatio = baseRatio;
                    fillParentWidth = true;
                }
                int parentWidth = container.getWidth();
                int parentHeight = container.getHeight();

                // For landscape 1280x720 media in a 1080-wide container, expectHeight is 607 and
                // expectWidth 607*1280/720=1079, truncated at each step.
                int expectHeight = (int) (parentWidth / expectRatio);
                int expectWidth = (int) (expectHeight * ((double) width / height));

                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + parentWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + parentHeight);

                // This early return also skips removing the listener, so it keeps re-checking on
                // every later global layout.
                if (expectHeight == parentHeight && expectWidth == parentWidth) {
                    // no change do not relayout
                    return;
                }

                // 根据容器和图片高宽比，重新布局
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + parentHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectHeight);
                view.getLayoutParams().height = expectHeight;
                // A zero width, e.g. from a very small expectHeight, leaves the view's width
                // parameter untouched.
                if (expectWidth != 0) view.getLayoutParams().width = expectWidth;
                // Only the pillarboxed portrait case paints the wrapper background behind the
                // narrower media view.
                if (fillParentWidth) {
                    targetView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                container.requestLayout();
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private AtomicInteger getLayoutCounter() {
        return layoutCounter;
    }

    /**
     * Sets the bitmap at once and derives the container height from the container width; an
     * unmeasured container instead schedules one re-run on the image view's next layout change.
     */
    public void applyBitmap(final Bitmap bitmap, final ImageView imageView) {
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int viewWidth = container.getWidth();

        if (viewWidth != 0) {
            // The 16:9 height for this width, e.g. 1080 gives 607; it is both the portrait cap and
            // the reference for deciding whether to request a layout.
            int baseHeight = (int) (viewWidth / (16f / 9));
            double bitmapRatio = (double) bitmapWidth / bitmapHeight;
            int expectHeight;
            // Style 1 with width/height at most 0.8, e.g. 800x1000, keeps the 16:9 height and the
            // view's existing scale type, which starts as CENTER_CROP.
            if (imageStyle == 1 && bitmapRatio <= 0.8) {
                expectHeight = baseHeight;
                Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + expectHeight);
            } else {
                // Other bitmaps get a height matching their own ratio, e.g. 1000x500 at width 1080
                // gives 540, so FIT_XY fills the view with little stretch.
                expectHeight = (int) (viewWidth / bitmapRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + expectHeight);
            }
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmapWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmapHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectHeight);
            container.getLayoutParams().height = expectHeight;
            // The height parameter is written every time, but a layout is requested only when the
            // result differs from the 16:9 height.
            if (baseHeight != expectHeight) {
                Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + baseHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectHeight);
                container.requestLayout();
            }

        } else {
            // With zero container width, sizing waits until the image view is laid out, with at
            // most one listener per instance.
            if (!layoutListenerAdded) {
                Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                layoutListenerAdded = true;
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v,
                                               int left,
                                               int top,
                                               int right,
                                               int bottom,
                                               int oldLeft,
                                               int oldTop,
                                               int oldRight,
                                               int oldBottom) {

                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + left + StringDecoder.decode(new byte[]{}, new byte[]{}) + top + StringDecoder.decode(new byte[]{}, new byte[]{}) + right + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);

                        // Removed first so this listener runs only once.
                        imageView.removeOnLayoutChangeListener(this);
                        if (getLayoutCounter().getAndIncrement() == 0) {
                            // If the container is still unmeasured on this re-run, the flag stops
                            // a new listener being added, so sizing is not tried again.
                            applyBitmap(bitmap, imageView);
                        }
                    }
                });
            }
        }

        // Runs on both paths, so the bitmap shows even while sizing is deferred.
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Branches are checked in the order autoCircle, positive cornerRadius, customCorner, so an
     * earlier setting hides a later one; every result starts with CENTER_CROP, which applyBitmap
     * may replace with FIT_XY.
     */
    public ImageView createImageView() {
        ImageView imageView;
        if (autoCircle) {
            RoundImageView rimg = new RoundImageView(container.getContext());
            imageView = rimg;
            rimg.setAutoCircle(true);
        } else if (cornerRadius > 0) {
            RoundImageView rimg = new RoundImageView(container.getContext());
            imageView = rimg;
            rimg.setCusCorner(cornerRadius);
        } else if (customCorner) {
            RoundImageView rimg = new RoundImageView(container.getContext());
            imageView = rimg;
            // The four corners are passed in the order top-left, bottom-right, top-right,
            // bottom-left.
            rimg.setCusCorner(cornerTopLeft,
                    cornerBottomRight,
                    cornerTopRight,
                    cornerBottomLeft);
        } else {
            imageView = new ImageView(container.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void bindAd(AdRenderer<?> ad) {
        // Without a container or ad nothing is added or loaded.
        if (container == null || ad == null) {
            return;
        }
        View adView = ad.getAdView();
        if (adView == null) {
            // 没有adView，尝试使用大图素材
            List<String> imgList = ad.getImageUrls();
            // With no image URLs either, the container is left untouched.
            if (imgList == null || imgList.size() == 0) {
                return;
            }
            final ImageView imageView = createImageView();
            // Only the first URL is used, and it is kept in the field so retries reload the same
            // image.
            imageUrl = imgList.get(0);

            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl);
            displayImage(new ImageLoadListener() {
                private void showBitmap(Bitmap bitmap, ImageView imageView) {
                    applyBitmap(bitmap, imageView);
                }

                @Override
                public void onLoadFailed(String imageUri, View view, FailReason failReason) {
                    // Passes this same listener to the retry, so a successful retry still reaches
                    // onLoadingComplete and posts the bitmap.
                    BannerImageRender.this.retryLoad(this);
                }

                @Override
                public void onLoadingComplete(final String imageUri, View view, final Bitmap bitmap) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Posting to the container runs applyBitmap from the container's UI-thread
                    // queue, whatever thread the loader calls back on.
                    container.post(() -> showBitmap(bitmap, imageView));
                }
            });
            // The image view is attached at full size right away, before its bitmap arrives.
            container.addView(imageView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            ViewUtils.removeFromParent(adView);
            container.addView(adView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // videoMode picks the sizing listener; values other than 0 or 1 leave the ad view's
            // size as laid out.
            if (videoMode == 0) {
                fitViewHeight(adView);
            } else if (videoMode == 1) {
                fitViewAspect(adView);
            }
        }
    }

    /**
     * Lets the anonymous listener reach the private loadImage through the outer instance.
     */
    private void retryLoad(ImageLoadListener callback) {
        loadImage(callback);
    }

    /**
     * Registers a one-time listener that sets the container's height from its width and a ratio
     * chosen by media orientation and imageStyle.
     */
    public void fitViewHeight(final View targetView) {
        targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 有了宽高再移除监听器，避免重复调用
                if (targetView.getWidth() == 0 || targetView.getHeight() == 0) {
                    return;
                }
                targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 先获取图片或视频的实际宽高
                int width = targetView.getWidth();
                int height = targetView.getHeight();
                double expectRatio = (double) width / height;
                // Landscape with style 1 keeps width/height; landscape otherwise uses 9:16, so
                // 1080 wide becomes 1920 high; portrait or square with style 1 uses 16:9, giving
                // 607 for 1080; portrait otherwise keeps width/height.
                boolean isImageStyle = imageStyle == 1;
                if (height < width) {
                    if (!isImageStyle) {
                        expectRatio = 9f / 16;
                    }
                } else if (isImageStyle){
                    float baseRatio = 16f / 9;
                    expectRatio = baseRatio;
                }
                int parentWidth = container.getWidth();
                int parentHeight = container.getHeight();

                int expectHeight = (int) (parentWidth / expectRatio);

                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + parentWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + parentHeight);

                if (expectHeight == parentHeight) {
                    // no change do not relayout
                    return;
                }

                // 根据容器和图片高宽比，重新布局
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + parentHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + expectHeight);
                // Only the container's height is changed here; its width and the ad view's own
                // parameters stay as they are.
                container.getLayoutParams().height = expectHeight;
                container.requestLayout();
            }
        });
    }
}
