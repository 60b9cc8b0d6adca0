/*
 * Adapts a Baidu native ad response to the AdRenderer contract, exposing its text, images and
 * logos through getters and reporting impressions and clicks back to the base class. onRenderViews
 * registers the host's views with the ad SDK and forwards its exposure and click callbacks to
 * postExposure and postClick. onAttachView is a fallback that calls onRenderViews itself when a
 * reflective lookup on AdRenderer fails. bindViews and getAdView do nothing here.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdWrapper2 extends AdRenderer<NativeResponse> {

    public NativeAdWrapper2(NativeResponse responseData, AdListener listener) {
        super(responseData, listener);
    }

    @Override
    public boolean isVideoAd() {
        // 2-download
        return data.getAdActionType() == 2;
    }

    @Override
    public void bindViews() {
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once and cached in the inherited trackingTags field. A single image
        // URL wins; otherwise every multi-picture URL is copied. With neither, an empty list is
        // cached and also returned on later calls. Example: an empty image URL with three
        // multi-picture URLs gives a list of three.
        if (trackingTags == null) {
            trackingTags = new ArrayList<String>();
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                trackingTags.add(data.getImageUrl());
            } else if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                trackingTags.addAll(data.getMultiPicUrls());
            }
        }
        return trackingTags;
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public void onRenderViews(@NonNull final ViewGroup adContainer, @NonNull final List<View> clickableViews) {
        // Without the response or at least one clickable view, nothing is registered, so no
        // exposure or click will be reported.
        if (data != null && null != clickableViews && clickableViews.size() > 0) {
            ViewGroup container = adContainer;
            // A null container falls back to the first clickable view when that view is a
            // ViewGroup, otherwise to its parent.
            if (adContainer == null) {
                View firstClickView = clickableViews.get(0);
                if (firstClickView instanceof ViewGroup) {
                    // 处理adContainer为空的情况
                    container = (ViewGroup) firstClickView;
                } else if (firstClickView.getParent() != null) {
                    // containerView就是点击View的父View
                    container = (ViewGroup) firstClickView.getParent();
                }
            }
            // Captured as final so the anonymous listener below can record the impression on the
            // same view that was registered.
            final View exposureView = container;

            // The same clickable list is passed as both view arguments. Only exposure and click
            // callbacks report anything; the other three are left empty.
            data.registerViewForInteraction(container, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    data.recordImpression(exposureView);
                    postExposure();
                }

                @Override
                public void onADExposureFailed(int error) {
                }

                @Override
                public void onAdClick() {
                    Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    postClick();
                }

                @Override
                public void onADStatusChanged() {
                }

                @Override
                public void onAdUnionClick() {
                }
            });
        }
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getBrandIcon() {
        // Returns the text of a string resource: the download text when isVideoAd() is true,
        // otherwise the detail text.
        int resId = isVideoAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return SdkFacade.getApplicationContext().getResources().getString(resId);
    }

    @Override
    public String getLabel() {
        return data.getBaiduLogoUrl();
    }

    @Override
    public String getButtonText() {
        return data.getIconUrl();
    }

    @Override
    public String getBrand() {
        return data.getBrandName();
    }

    @Override
    public String getPlatformName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttachView(@NonNull ViewGroup flexibleContainer, @NonNull View clickableView) {
        boolean exist = false;
        try {
            // Only methods declared directly on AdRenderer are searched. When such a method
            // exists, this override does nothing. Only a NoSuchMethodException leads to wrapping
            // the single clickable view in a list and rendering through onRenderViews.
            AdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            exist = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!exist) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(clickableView);
            onRenderViews(flexibleContainer, clickableViews);
        }
    }

    @Override
    public String getDescription() {
        return data.getDesc();
    }
}
