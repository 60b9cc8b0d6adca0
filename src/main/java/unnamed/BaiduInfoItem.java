/*
 * Wraps one BaiduInfoData record so that it can serve both as an item in a multi-type list adapter
 * and as InfoData. Nearly every getter forwards straight to the wrapped record, and the item keeps
 * no state apart from that single reference. getItemType inspects the record's native data to pick
 * one of three layout codes, which tells the adapter which view to build. Impressions and clicks
 * go back to the wrapped record, and clicks are also reported to the analytics auto-track helper.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduInfoItem implements MultiItemEntity, InfoData {
    /**
     * Layout codes returned by getItemType. Multi-image is zero, and it is also the fallback when
     * no other layout fits.
     */
    public static final int ITEM_TYPE_MULTI_IMAGE = 0;
    public static final int ITEM_TYPE_VIDEO = 1;
    public static final int ITEM_TYPE_SINGLE_IMAGE = 2;
    /**
     * This reference is never reassigned and every accessor reads through it. A null passed to the
     * constructor therefore fails with a NullPointerException on the first call.
     */
    private final BaiduInfoData baiduData;

    public BaiduInfoItem(BaiduInfoData baiduData) {
        this.baiduData = baiduData;
    }

    public String getUpdateTime() {
        return baiduData.getUpdateTime();
    }

    public String getLabel() {
        return baiduData.getLabel();
    }

    public BaiduInfoData getBaiduData() {
        return baiduData;
    }

    public String getHotTitle() {
        return baiduData.getHotTitle();
    }

    /**
     * Hands the displayed view to the wrapped record's impression hook. Nothing is stored here.
     */
    public void recordImpression(View view) {
        baiduData.onImpression(view);
    }

    public int getVideoDuration() {
        return baiduData.getVideoDuration();
    }

    public ContentType getContentType() {
        return baiduData.getType();
    }

    public String getVideoThumbImage() {
        return baiduData.getVideoThumbImage();
    }

    public String getAuthor() {
        return baiduData.getAuthor();
    }

    public String getAppPackageName() {
        return baiduData.getAppPackageName();
    }

    public InfoType getInfoType() {
        return baiduData.getInfoType();
    }

    public String getAppPublisher() {
        return baiduData.getAppPublisher();
    }

    public String getAppPermissionUrl() {
        return baiduData.getAppPermissionUrl();
    }

    @Override
    public int getItemType() {
        // Video is checked first, then the image counts. Three or more entries in either image
        // list give multi-image, and exactly one gives single-image. Anything else, such as two
        // images or none at all, falls back to multi-image. For example, a small list of size 2
        // with a full list of size 1 gives single-image, because the full list holds exactly one
        // entry.
        IBasicCPUData nativeData = baiduData.getmNative();
        // equals is called on this value, so the native type must not be null.
        String type = nativeData.getType();
        List<String> imageUrls = nativeData.getImageUrls();
        List<String> smallImageUrls = nativeData.getSmallImageUrls();
        // Compares the native type with decoded constants. The second alternative also requires a
        // non-empty video URL.
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !TextUtils.isEmpty(nativeData.getVUrl()))) {
            return ITEM_TYPE_VIDEO;
        } else if ((smallImageUrls != null && smallImageUrls.size() >= 3) || (imageUrls != null && imageUrls.size() >= 3)) {
            return ITEM_TYPE_MULTI_IMAGE;
        } else if ((smallImageUrls != null && smallImageUrls.size() == 1) || (imageUrls != null && imageUrls.size() == 1)) {
            return ITEM_TYPE_SINGLE_IMAGE;
        }
        return ITEM_TYPE_MULTI_IMAGE;
    }

    public boolean isAppDownload() {
        return baiduData.isAppDownload();
    }

    public long getHotCount() {
        return baiduData.getHotCount();
    }

    public int getCommentCount() {
        return baiduData.getCommentCount();
    }

    public String getAppVersion() {
        return baiduData.getAppVersion();
    }

    public int getVideoPlayCount() {
        return baiduData.getVideoPlayCount();
    }

    public String getAppPrivacyUrl() {
        return baiduData.getAppPrivacyUrl();
    }

    public List<String> getImages() {
        return baiduData.getImages();
    }

    @SensorsDataInstrumented
    public void onItemClick(View view) {
        // The click goes to the wrapped record first and is then reported to the analytics helper.
        baiduData.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public List<String> getSmallImages() {
        return baiduData.getSmallImages();
    }

    public String getTitle() {
        return baiduData.getTitle();
    }

    public String getAppBrandName() {
        return baiduData.getAppBrandName();
    }

    public String getHotImage() {
        return baiduData.getHotImage();
    }
}
