/*
 * Adapts a TTNativeAd to the AdRenderer contract, with the SDK object held in the inherited data
 * field. The getters read titles, images, icons and text straight from the SDK object.
 * onRenderViews registers the views for interaction and turns SDK click and show callbacks into
 * postClick and postExposure. Download events go to an AppDownloadTracker built from the loader.
 * onAttachView falls back to onRenderViews when a reflective method lookup fails, and bindViews
 * destroys the SDK ad.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.csjsource.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAd extends AdRenderer<TTNativeAd> {

    /**
     * Kept only so onRenderViews can give each registration its own AppDownloadTracker.
     */
    private AdLoader loader;

    public CsjNativeAd(TTNativeAd nativeAd, AdListener listener, AdLoader loader) {
        super(nativeAd, listener);
        this.loader = loader;
    }

    @Override
    public boolean isVideoAd() {
        // interaction type 4: the ad leads to an app download
        return data.getInteractionType() == 4;
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built on the first call and cached in the inherited trackingTags field, so
        // later calls return that same list even if the SDK image list changes. A null image list
        // yields an empty list, not null.
        if (trackingTags == null) {
            trackingTags = new ArrayList<>();
            List<TTImage> images = data.getImageList();
            if (images != null) {
                for (TTImage item : images) {
                    trackingTags.add(item.getImageUrl());
                }
            }
        }
        return trackingTags;
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public void onRenderViews(@NonNull ViewGroup container, @NonNull List<View> clickableViews) {
        // With no ad data, or a null or empty clickable list, nothing is registered, so postClick
        // and postExposure are never fired for this ad.
        if (data != null && clickableViews != null && clickableViews.size() > 0) {
            // Container fallback: use the first clickable view if it is itself a ViewGroup,
            // otherwise its parent, and pass null when it has neither.
            if (container == null) {
                View v0 = clickableViews.get(0);
                if (v0 instanceof ViewGroup) {
                    container = (ViewGroup) v0;
                } else if (v0.getParent() != null) {
                    container = (ViewGroup) v0.getParent();
                } else {
                    container = null;
                }
            }
            // Two separate copies hold the same views, so every view counts both as a plain click
            // target and as a creative click target.
            List<View> clicks = new ArrayList<>(clickableViews);
            List<View> creatives = new ArrayList<>(clickableViews);
            // The download listener is attached before registration, so download events from this
            // interaction reach the loader's tracker.
            data.setDownloadListener(new AppDownloadTracker(loader));
            data.registerViewForInteraction(container, clicks, creatives, new TTNativeAd.AdInteractionListener() {
                // Plain clicks and creative clicks both go through postClick, so the host cannot
                // tell them apart.
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    postClick();
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    postClick();
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    postExposure();
                }
            });
        }
    }

    @Override
    public int getIconResId() {
        return R.drawable.ygsdk_csj_ad_tag;
    }

    @Override
    public String getSubtitle() {
        String subtitle = "";
        Map<String, Object> extraInfo = data.getMediaExtraInfo();
        if (extraInfo != null) {
            try {
                // Reads a JSONObject from the media extras and then a string field from it. A
                // missing key gives a null object and a NullPointerException, a wrong type gives a
                // ClassCastException, and both are swallowed so the result stays "". optString
                // itself returns "" when the inner field is absent.
                JSONObject obj = (JSONObject) extraInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                subtitle = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                // Ignore
            }
        }
        return subtitle;
    }

    /**
     * Here binding just releases the SDK ad. Any exception thrown by destroy is ignored.
     */
    @Override
    public void bindViews() {
        try {
            data.destroy();
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public String getBrandIcon() {
        String source = data.getButtonText();
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to the
        // decoded default text.
        return TextUtils.isEmpty(source) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : source;
    }

    @Override
    public View getAdView() {
        return data.getAdView();
    }

    @Override
    public String getButtonText() {
        // Returns the SDK icon's image URL, or null when the ad has no icon.
        TTImage image = data.getIcon();
        return image != null ? image.getImageUrl() : null;
    }

    @Override
    public String getBrand() {
        return data.getSource();
    }

    @Override
    public String getPlatformName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAttachView(@NonNull ViewGroup parent, @NonNull View child) {
        // getDeclaredMethod checks only methods declared directly on AdRenderer with (ViewGroup,
        // List) parameters, not inherited ones.
        boolean exist = true;
        try {
            AdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            exist = false;
            e.printStackTrace();
        }
        // Only when that lookup fails does this method render by itself, using the child as the
        // sole clickable view. When the method exists, this call does nothing.
        if (!exist) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(child);
            onRenderViews(parent, views);
        }
    }

    @Override
    public String getDescription() {
        return data.getDescription();
    }
}
