/*
 * Adapts a Sigmob WindNativeAdData to the app's AdRenderer by exposing its text fields and
 * building the view that shows its image or video. setupMediaView must run before onRenderViews:
 * it creates the MediaViewLayout that getAdView returns and uses the ad pattern type to decide
 * whether an ImageView or the video media container gets bound. onRenderViews registers the
 * container and click views with the SDK and relays exposure, click and error events to the
 * listener held by the superclass.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.talratra.guang.adsource.sigmobsource.R;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SigmobNativeAd extends AdRenderer<WindNativeAdData> {

    /**
     * Set by setupMediaView; when true, onRenderViews binds the media container for video
     * playback.
     */
    private boolean videoAd;
    private MediaViewLayout mediaViewLayout;
    /**
     * Holds one ImageView for image patterns and otherwise stays null, so onRenderViews skips
     * image binding.
     */
    private List<ImageView> imageViews;

    public SigmobNativeAd(WindNativeAdData data, @Nullable AdListener adListener) {
        super(data, adListener);
    }

    /**
     * All four static accessors return the same adListener field, and the error handler below uses
     * them interchangeably.
     */
    public static AdListener getAdListener(SigmobNativeAd ad) {
        return ad.adListener;
    }

    public static AdListener getListener(SigmobNativeAd ad) {
        return ad.adListener;
    }

    public static AdListener getErrorListener(SigmobNativeAd ad) {
        return ad.adListener;
    }

    public static AdListener getInteractionListener(SigmobNativeAd ad) {
        return ad.adListener;
    }

    @Override
    public String getPlatformName() {
        return OmnDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public String getDescription() {
        return data.getDesc();
    }

    @Override
    public String getBrand() {
        return data.getTitle();
    }

    @Override
    public String getBrandIcon() {
        return data.getIconUrl();
    }

    @Override
    public String getButtonText() {
        return data.getCTAText();
    }

    /**
     * This returns false in every case, whatever value setupMediaView gave the videoAd flag.
     */
    @Override
    public boolean isVideoAd() {
        return false;
    }

    @Override
    public List<String> getImageUrls() {
        return null;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ygsdk_module_sigmob_ad_tag;
    }

    @Override
    public View getAdView() {
        // This is null until setupMediaView has run.
        return mediaViewLayout;
    }

    public void setupMediaView(Activity activity) {
        mediaViewLayout = new MediaViewLayout(activity);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER;
        mediaViewLayout.setLayoutParams(params);
        int adPatternType = data.getAdPatternType();
        // Pattern types 2 and 3 get an image view and type 1 gets video; any other value adds
        // nothing to the container and leaves videoAd and imageViews unchanged, which is false and
        // null on a first call.
        if (adPatternType == 3
                || adPatternType == 2) {
            // 图片类型
            ImageView imageView = new ImageView(activity);
            imageViews = new ArrayList<>();
            imageViews.add(imageView);
            // The image view is added with MATCH_PARENT width and WRAP_CONTENT height, the same
            // sizes as the layout itself.
            mediaViewLayout.getMediaContainer().addView(imageView, width, height);
            videoAd = false;
            Logger.debugChunked(null, OmnDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (adPatternType == 1) {
            // 视频类型
            videoAd = true;
            Logger.debugChunked(null, OmnDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onRenderViews(@NonNull ViewGroup container,
                              @NonNull List<View> clickViews) {
        // The same clickViews list is passed for both view-list arguments.
        data.bindViewForInteraction(container, clickViews, clickViews, null, new NativeADEventListener() {
            @Override
            public void onAdExposed() {
                postExposure();
            }

            @Override
            public void onAdClicked() {
                postClick();
            }

            @Override
            public void onAdError(WindAdError error) {
                // A listener that is an AdEventListener2 gets the SDK error code and message
                // through onAdClosed2; any other listener only gets onAdError, with no details.
                if (null != getListener(SigmobNativeAd.this)) {
                    if (getInteractionListener(SigmobNativeAd.this) instanceof AdEventListener2) {
                        ((AdEventListener2) getErrorListener(SigmobNativeAd.this)).onAdClosed2(new AdError2(
                                error.getErrorCode(),
                                error.getMessage()
                        ));
                    } else {
                        getAdListener(SigmobNativeAd.this).onAdError();
                    }
                }
            }

            @Override
            public void onAdDetailShow() {

            }

            @Override
            public void onAdDetailDismiss() {

            }
        });
        if (imageViews != null) {
            // This only runs when setupMediaView chose an image pattern.
            data.bindImageViews(imageViews, 0);
        }
        if (videoAd) {
            // Every video callback is left empty, so no playback events reach the listener.
            data.bindMediaView(mediaViewLayout.getMediaContainer(), new WindNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoError(WindAdError windAdError) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }
            });
        }
    }

    @Override
    public void bindViews() {
        // Releases the SDK ad data; any exception that destroy throws is swallowed.
        if (data != null) {
            try {
                data.destroy();
            } catch (Exception ex) {
            }
        }
    }
}
