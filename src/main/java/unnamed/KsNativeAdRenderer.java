/*
 * Adapts a Kuaishou native feed ad to the shared AdRenderer contract. Its getters read text, image
 * and video data from the wrapped ad. onRenderViews registers the views the user can click and
 * forwards the SDK's click and show events to the base class's postClick and postExposure.
 * onAttachView falls back to onRenderViews when a reflection check finds that AdRenderer does not
 * declare the expected method.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流实例
 */
public class KsNativeAdRenderer extends AdRenderer<KsNativeAd> {

    public KsNativeAdRenderer(KsNativeAd nativeAd, AdListener listener) {
        super(nativeAd, listener);
    }

    @Override
    public boolean isVideoAd() {
        // The ad counts as video only when its interaction type equals 1; any other value means it
        // is not.
        return data.getInteractionType() == 1;
    }

    public KsNativeAd getNativeAd() {
        return data;
    }

    @Override
    public List<String> getImageUrls() {
        // The URL list is built once and cached in trackingTags, so later calls return the same
        // list. A null image list from the SDK leaves it empty.
        if (trackingTags == null) {
            trackingTags = new ArrayList<>();
            List<KsImage> images = data.getImageList();
            if (images != null) {
                for (KsImage image: images) {
                    trackingTags.add(image.getImageUrl());
                }
            }
        }
        return trackingTags;
    }

    @Override
    public String getTitle() {
        return data.getAppName();
    }

    @Override
    public void onRenderViews(@NonNull ViewGroup adContainer, @NonNull List<View> clickViews) {
        // Nothing is registered when the ad is missing or there is no view to click.
        if (data == null || clickViews == null || clickViews.size() <= 0) {
            return;
        }
        ViewGroup container;
        if (adContainer != null) {
            container = adContainer;
        } else {
            // With no container given, the first click view is used if it is a ViewGroup,
            // otherwise its parent. If it has no parent the container is null.
            View clickView = clickViews.get(0);
            if (clickView instanceof ViewGroup) {
                container = (ViewGroup) clickView;
            } else if (clickView.getParent() != null) {
                container = (ViewGroup) clickView.getParent();
            } else {
                container = null;
            }
        }
        // 注册需要点击的view
        data.registerViewForInteraction(container, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                // Clicks and impressions reported by the SDK go to the base class's tracking
                // methods. The download-related callbacks below take no action, and
                // handleDownloadDialog returns false.
                postClick();
            }

            @Override public void onAdShow(KsNativeAd ksNativeAd) {
                postExposure();
            }

            @Override public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
            }

            @Override public void onDownloadTipsDialogShow() {
            }

            @Override public void onDownloadTipsDialogDismiss() {
            }
        });
    }

    @Override
    public int getIconResId() {
        return R.drawable.ygsdk_kuaishou_ad_tag;
    }

    @Override
    public String getBrandIcon() {
        String actionDesc = data.getActionDescription();
        if(TextUtils.isEmpty(actionDesc)){
            // Falls back to a fixed decoded string when the SDK gives a null or empty action
            // description.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return actionDesc;
    }

    @Override
    public View getAdView() {
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        // Each call creates a new video view with its own config, with sound turned off, built on
        // the application context.
        config.setVideoSoundEnable(false);
        return data.getVideoView(SdkFacade.getApplicationContext(), config);
    }

    @Override
    public String getDescription() {
        return data.getAdDescription();
    }

    @Override
    public String getButtonText() {
        return data.getAppIconUrl();
    }

    @Override
    public String getBrand() {
        return data.getAdSource();
    }

    @Override
    public String getPlatformName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttachView(@NonNull ViewGroup container, @NonNull View view) {
      boolean isNewMethodExist = true;
      try {
          // Checks by reflection whether AdRenderer declares a method with this name that takes a
          // ViewGroup and a List. If it does not, the single attached view is wrapped in a list
          // and rendered here.
          AdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
}catch (NoSuchMethodException e){
          isNewMethodExist = false;
          e.printStackTrace();
      }
      if(!isNewMethodExist){
          Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
          List<View> views = new ArrayList<>();
          views.add(view);
          onRenderViews(container, views);
      }
    }

    @Override
    public void bindViews() {

    }


}
