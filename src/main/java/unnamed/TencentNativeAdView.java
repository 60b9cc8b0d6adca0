/*
 * Adapts one NativeUnifiedADData to AdRenderer. The text, icon and call-to-action getters read
 * straight from the data, and the platform name comes from the constructor's sourceType.
 * getImageUrls caches its list in the inherited trackingTags field, and appId and placementId are
 * stored as given.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.List;

/**
 * 优量汇自渲染广告的渲染数据：标题、描述、图片等取自 {@link NativeUnifiedADData}。
 */
public class TencentNativeAdView extends AdRenderer<NativeUnifiedADData> {
    public final String appId;
    public final String sourceType;
    public final String placementId;

    public TencentNativeAdView(NativeUnifiedADData data, String appId, String sourceType, String placementId,
                               @Nullable AdListener adListener) {
        super(data, adListener);
        this.appId = appId;
        this.sourceType = sourceType;
        this.placementId = placementId;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public boolean isVideoAd() {
        // 2 为视频素材
        return data.getAdPatternType() == 2;
    }

    @Override
    public String getPlatformName() {
        // Returns whatever string the creator passed in, not a fixed platform name.
        return sourceType;
    }

    @Override
    public int getIconResId() {
        return 0;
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
    public String getIconUrl() {
        return data.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once and holds at most one URL, or none when the image URL is empty.
        // Later calls return that same list even if the data changes.
        if (trackingTags == null) {
            trackingTags = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImgUrl())) {
                trackingTags.add(data.getImgUrl());
            }
        }
        return trackingTags;
    }

    @Override
    public String getBrand() {
        // The brand repeats the title, and getBrandIcon repeats the icon URL.
        return data.getTitle();
    }

    @Override
    public String getButtonText() {
        return data.getCTAText();
    }

    @Override
    public String getBrandIcon() {
        return data.getIconUrl();
    }

    @Override
    public void bindViews() {
    }
}
